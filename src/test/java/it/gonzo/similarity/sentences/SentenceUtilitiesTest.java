/*
 * Pins down the exact strings SentenceUtilities produces. Cleaning drops stop words, turns
 * non-letters into spaces and leaves a trailing space. Stemming returns lemmas with a leading
 * space. Preprocessing yields tagged lemmas that getSentenceTokenized splits into TaggedToken
 * objects.
 */
package it.gonzo.similarity.sentences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.gonzo.similarity.utils.TaggedToken;

import java.util.ArrayList;

import org.junit.Test;

public class SentenceUtilitiesTest {

	private static final SentenceUtilities utils = new SentenceUtilities();

	@Test
	public void cleaningDropsStopWordsAndSpecialCharacters() {
		assertEquals("dogs running ", utils.cleanSentence("the dogs were running"));
		// The comma and the exclamation mark vanish, and the apostrophe becomes a space, so
		// "didn't" splits into "didn t".
		assertEquals("cats didn t sleep ", utils.cleanSentence("cats, didn't sleep!"));
	}

	@Test
	public void stemming() {
		// "were" becomes "be", so this is lemmatising, not suffix stripping.
		assertEquals(" dog be run", utils.stemSentence("dogs were running"));
	}

	@Test
	public void preprocessingTagsStemsWithPennTags() {
		String tagged = utils.preprocessSentence("the birds were singing beautiful songs");
		ArrayList<TaggedToken> tokens = utils.getSentenceTokenized(tagged);
		String[] words = {"bird", "sing", "beautiful", "song"};
		String[] tags = {"NN", "VB", "JJ", "NN"};
		assertEquals(tagged, words.length, tokens.size());
		for (int i = 0; i < words.length; i++) {
			assertEquals(words[i], tokens.get(i).getWord());
			// Tags are checked by prefix because the tagger may return finer Penn tags such as NNS
			// or VBG.
			assertTrue(tagged, tokens.get(i).getPOS().startsWith(tags[i]));
		}
	}

	@Test
	public void emptySentence() {
		assertEquals("", utils.preprocessSentence("the of and"));
		// Empty input gives an empty token list rather than an error.
		assertTrue(utils.getSentenceTokenized(utils.preprocessSentence("")).isEmpty());
	}
}
