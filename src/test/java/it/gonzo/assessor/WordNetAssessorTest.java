/*
 * Checks WordNetAssessor's word-level measures for nouns, noun compounds, verbs, adjectives and
 * adverbs. Most assertions only rank pairs: a closer pair must beat a farther one, which holds
 * whatever the exact values of each measure. Exact values are asserted only in a few cases: 1.0
 * for words of one synset, 0 for antonyms, and negative infinity for a word absent from WordNet.
 */
package it.gonzo.assessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.gonzo.Fixtures;
import it.gonzo.similarity.utils.SimilarityConstants;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.BeforeClass;
import org.junit.Test;

public class WordNetAssessorTest {

	private static WordNetAssessor assessor;

	@BeforeClass
	public static void build() throws Exception {
		Fixtures.wordNetIndexes();
		assessor = new WordNetAssessor();
	}

	@Test
	public void nounICMeasuresRankCloserPairsHigher() {
		for (String m : new String[] {SimilarityConstants.RESNIK_MEASURE, SimilarityConstants.JIANG_MEASURE,
				SimilarityConstants.LIN_MEASURE, SimilarityConstants.PIRRO_SECO_MEASURE, SimilarityConstants.FAITH_MEASURE}) {
			// Nouns are tried under four IC types, verbs below under only two.
			for (int ic_type = 0; ic_type < 4; ic_type++) {
				assertTrue(m + " " + ic_type, assessor.getWordNetNounSimilarityByIC("dog", "cat", m, ic_type)
						> assessor.getWordNetNounSimilarityByIC("dog", "philosophy", m, ic_type));
			}
		}
		// car and automobile share a synset, so Lin gives exactly 1.
		assertEquals(1.0, assessor.getWordNetNounSimilarityByIC("car", "automobile", "Lin", 0), 1e-9);
		// At this level an unknown word gives negative infinity, whereas WordSimilarityCalculator
		// returns 0 for one.
		assertEquals(Double.NEGATIVE_INFINITY, assessor.getWordNetNounSimilarityByIC("car", "xyzzyq", "Lin", 0), 0);
	}

	/**
	 * car and philosophy share only entity, whose IC is 0.
	 */
	@Test
	public void nounPathMeasuresRankCloserPairsHigher() {
		for (String m : new String[] {SimilarityConstants.WU_PALMER_MEASURE, SimilarityConstants.LI_MEASURE, SimilarityConstants.LEACOCK_MEASURE}) {
			double same = assessor.getWordNetNounSimilaritybyPATH("car", "automobile", m);
			double close = assessor.getWordNetNounSimilaritybyPATH("car", "bus", m);
			double far = assessor.getWordNetNounSimilaritybyPATH("car", "philosophy", m);
			// Path measures still give the far pair a positive score, which is why far > 0 is
			// asserted.
			assertTrue(m, same > close && close > far && far > 0);
		}
	}

	@Test
	public void compoundsRankCloserPairsHigher() {
		LinkedList<String> car_engine = new LinkedList<String>(Arrays.asList("car", "engine"));
		LinkedList<String> automobile_motor = new LinkedList<String>(Arrays.asList("automobile", "motor"));
		LinkedList<String> philosophy_idea = new LinkedList<String>(Arrays.asList("philosophy", "idea"));
		// The compound measures take whole lists of nouns and are reached through the assessor's
		// noun-assessor fields.
		assertTrue(assessor.IC_based_noun_assessor.getICNounCompoundSimilarity(car_engine, automobile_motor, "Lin", 0)
				> assessor.IC_based_noun_assessor.getICNounCompoundSimilarity(car_engine, philosophy_idea, "Lin", 0));
		assertTrue(assessor.PATH_based_noun_assessor.getTopologicalCompoundSimilarity(car_engine, automobile_motor, "Wu and Palmer")
				> assessor.PATH_based_noun_assessor.getTopologicalCompoundSimilarity(car_engine, philosophy_idea, "Wu and Palmer"));
	}

	@Test
	public void verbsByIntrinsicAndExtendedIC() {
		for (int ic_type = 0; ic_type < 2; ic_type++) {
			double close = assessor.getWordNetVerbSimilarityByIC("run", "walk", "Lin", ic_type);
			// run and walk are different verbs, so their score must stay strictly below 1.
			assertTrue("" + ic_type, close > assessor.getWordNetVerbSimilarityByIC("run", "think", "Lin", ic_type) && close < 1);
		}
	}

	/**
	 * happy and glad share a similar_to head; strong and liberal are scored through their
	 * related nouns; able and unable are antonyms, though they share the attribute ability.
	 */
	@Test
	public void adjectives() {
		assertEquals(1.0, assessor.getWordNetAdjectiveSimilarityByIC("happy", "glad", "Lin", 0), 0);
		assertEquals(0, assessor.getWordNetAdjectiveSimilarityByIC("able", "unable", "Lin", 0), 0);
		// This pair uses the Pirro-Seco measure with IC type 1, and the result must fall strictly
		// between 0 and 1.
		double score = assessor.getWordNetAdjectiveSimilarityByIC("strong", "liberal", SimilarityConstants.PIRRO_SECO_MEASURE, 1);
		assertTrue("" + score, score > 0 && score < 1);
	}

	/**
	 * quickly and slower are scored through the adjectives they derive from; quickly and slowly
	 * are antonyms, and quickly and rapidly, one synset, share slowly as their antonym.
	 */
	@Test
	public void adverbs() {
		double score = assessor.getWordNetAdverbSimilarityByIC("quickly", "slower", "Lin", 0);
		// The adverbs score through their adjectives, so the result lies strictly between 0 and 1.
		assertTrue("" + score, score > 0 && score < 1);
		assertEquals(0, assessor.getWordNetAdverbSimilarityByIC("quickly", "slowly", "Lin", 0), 0);
		assertEquals(1.0, assessor.getWordNetAdverbSimilarityByIC("quickly", "rapidly", "Lin", 0), 0);
	}
}
