/*
 * Tests WordSimilarityCalculator's three ways of scoring a word pair. The first uses each word's
 * most common sense under a one-letter part of speech, the second membership in any part of
 * speech, and the third agreement of Penn tags. Unknown words, unknown part-of-speech codes and
 * tags of different categories all give 0.
 */
package it.gonzo.similarity.wordnet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.gonzo.Fixtures;
import it.gonzo.similarity.utils.TaggedToken;

import org.junit.BeforeClass;
import org.junit.Test;

public class WordSimilarityCalculatorTest {

	private static WordSimilarityCalculator calculator;

	@BeforeClass
	public static void build() throws Exception {
		Fixtures.wordNetIndexes();
		calculator = new WordSimilarityCalculator();
	}

	@Test
	public void mostCommonSenses() {
		assertEquals(1.0, calculator.getMostCommonSenseSimilarity("car", "automobile", "Lin", "N", 0), 1e-9);
		assertTrue(calculator.getMostCommonSenseSimilarity("dog", "cat", "Lin", "N", 0)
				> calculator.getMostCommonSenseSimilarity("car", "driver", "Lin", "N", 0));
		assertTrue(calculator.getMostCommonSenseSimilarity("run", "walk", "Lin", "V", 0) > 0);
		// The part-of-speech argument is a one-letter code; a Penn tag such as "NN" is not
		// recognised and scores 0.
		assertEquals(0, calculator.getMostCommonSenseSimilarity("run", "walk", "Lin", "NN", 0), 0);
		// An unknown word scores 0 here, not negative infinity as at the assessor level.
		assertEquals(0, calculator.getMostCommonSenseSimilarity("car", "xyzzyq", "Lin", "N", 0), 0);
	}

	/**
	 * run and walk are both nouns and verbs: membership scores them whatever their tags.
	 */
	@Test
	public void byMembership() {
		double score = calculator.computeSimilarityByMembership(new TaggedToken("run", "VB"), new TaggedToken("walk", "NN"), "Lin", 0);
		assertTrue("" + score, score > 0 && score < 1);
		// The same word under different tags still scores exactly 1.
		assertEquals(1.0, calculator.computeSimilarityByMembership(new TaggedToken("run", "VB"), new TaggedToken("run", "NN"), "Lin", 0), 0);
	}

	/**
	 * Tags are compared as prefixes either way (NNS and NN, VB and VBZ); a noun and a verb are
	 * not compared.
	 */
	@Test
	public void byPOS() {
		double nouns = calculator.computeSimilaritybyPOS(new TaggedToken("dog", "NNS"), new TaggedToken("cat", "NN"), "Lin", 0);
		assertTrue(nouns > 0);
		// Swapping which token carries the longer tag must leave the score unchanged.
		assertEquals(nouns, calculator.computeSimilaritybyPOS(new TaggedToken("dog", "NN"), new TaggedToken("cat", "NNS"), "Lin", 0), 0);
		double verbs = calculator.computeSimilaritybyPOS(new TaggedToken("run", "VBZ"), new TaggedToken("walk", "VB"), "Lin", 0);
		assertTrue(verbs > 0);
		assertEquals(verbs, calculator.computeSimilaritybyPOS(new TaggedToken("run", "VB"), new TaggedToken("walk", "VBZ"), "Lin", 0), 0);
		// A noun against a verb scores 0 even though both words are also nouns.
		assertEquals(0, calculator.computeSimilaritybyPOS(new TaggedToken("run", "NN"), new TaggedToken("walk", "VB"), "Lin", 0), 0);
	}
}
