/*
 * Checks SentenceSimilarityAssessor's sentence-level scores: Hungarian matching over WordNet word
 * scores, Hungarian matching over search-engine word scores, and cotopic similarity. Both fixtures
 * are needed, the WordNet indexes and the corpus engine. Each WordNet strategy must give 1 for
 * identical sentences and a score below 1 for a paraphrase. That paraphrase score must still be
 * above the score for an unrelated sentence, and a sentence made only of stop words must give 0.
 */
package it.gonzo.assessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.gonzo.Fixtures;
import it.gonzo.similarity.utils.SimilarityConstants;

import org.junit.BeforeClass;
import org.junit.Test;

public class SentenceSimilarityAssessorTest {

	private static final String CAR = "the car needs a new engine";
	private static final String AUTOMOBILE = "the automobile requires a motor";
	private static final String PHILOSOPHY = "philosophy studies knowledge";
	/**
	 * Cleaning reduces this sentence to nothing, so any comparison with it has no words to match
	 * and scores 0.
	 */
	private static final String STOP_WORDS = "the of and";

	private static SentenceSimilarityAssessor assessor;

	@BeforeClass
	public static void build() throws Exception {
		Fixtures.wordNetIndexes();
		Fixtures.searchEngine();
		assessor = new SentenceSimilarityAssessor();
	}

	@Test
	public void hungarianOverWordNet() {
		for (String strategy : new String[] {SimilarityConstants.BYMEMBERSHIP, SimilarityConstants.BYPOS, SimilarityConstants.BY_COMMON_SENSE}) {
			assertEquals(strategy, 1.0, assessor.getWordNetHungarianSentenceSimilarity(CAR, CAR, strategy, "Lin", 0), 1e-9);
			double close = assessor.getWordNetHungarianSentenceSimilarity(CAR, AUTOMOBILE, strategy, "Lin", 0);
			assertTrue(strategy, close < 1 && close > assessor.getWordNetHungarianSentenceSimilarity(CAR, PHILOSOPHY, strategy, "Lin", 0));
			assertEquals(strategy, 0, assessor.getWordNetHungarianSentenceSimilarity(STOP_WORDS, CAR, strategy, "Lin", 0), 0);
		}
		// The strategy passed last in the loop stays set on the shared
		// hungarian_sentence_similarity, which shows the knowledge source is kept as state between
		// calls.
		assertEquals(SimilarityConstants.BY_COMMON_SENSE, assessor.hungarian_sentence_similarity.getKnowedgeSource());
	}

	/**
	 * PMI-IR 1 scores apple/cherry 0.9, apple/grape 0.8, melon/cherry 0.7, melon/grape 0.1. The
	 * best matching (apple/grape, melon/cherry) totals 1.5, so 2 * 1.5 / 4; taking the greatest
	 * score first would give 1.0.
	 */
	@Test
	public void hungarianOverSearchEngines() {
		for (String engine : new String[] {SimilarityConstants.GOOGLE, SimilarityConstants.YAHOO}) {
			assertEquals(engine, 0.75, assessor.getSearchEngineHungarianSentenceSimilarity("apple melon", "cherry grape", engine, "PMI-IR", 1), 1e-9);
			// Identical sentences pair each word with itself, so NGD gives exactly 1.
			assertEquals(engine, 1.0, assessor.getSearchEngineHungarianSentenceSimilarity("apple melon", "apple melon", engine, "NGD", 1), 1e-9);
			// banana is in no document: NGD on zero hits counts as 0
			assertEquals(engine, 0, assessor.getSearchEngineHungarianSentenceSimilarity("banana", "cherry", engine, "NGD", 1), 0);
		}
	}

	@Test
	public void cotopic() {
		// Both cotopic strategies must meet the same identity, ranking and stop-word checks as the
		// WordNet strategies above.
		for (String strategy : new String[] {SimilarityConstants.SIMUI, SimilarityConstants.SIMIIC}) {
			assertEquals(strategy, 1.0, assessor.getCotopicSentenceSimilarity(CAR, CAR, strategy, 0), 1e-9);
			double close = assessor.getCotopicSentenceSimilarity(CAR, AUTOMOBILE, strategy, 0);
			assertTrue(strategy, close < 1 && close > assessor.getCotopicSentenceSimilarity(CAR, PHILOSOPHY, strategy, 0));
			assertEquals(strategy, 0, assessor.getCotopicSentenceSimilarity(STOP_WORDS, CAR, strategy, 0), 0);
		}
		// The cotopic assessor does not score sentences through search engines and answers
		// negative infinity.
		assertEquals(Double.NEGATIVE_INFINITY, assessor.cotopic_sentence_similarity.getSearchEngineSentenceSimilarity(CAR, CAR, "Google", "NGD", 1), 0);
	}
}
