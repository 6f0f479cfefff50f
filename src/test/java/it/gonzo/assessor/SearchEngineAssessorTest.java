/*
 * Checks SearchEngineAssessor's NGD and PMI-IR measures against the local corpus engine that
 * Fixtures.searchEngine starts once per JVM. The "Google" path queries it over HTTP at the
 * google.search.endpoint property, while the "Yahoo" path calls countHits in process, but both
 * read the same corpus, so each measure must give the same number under either engine name. The
 * error tests change a shared system property and restore it in finally, because every later test
 * in the JVM reads it.
 */
package it.gonzo.assessor;

import static org.junit.Assert.assertEquals;

import it.gonzo.Fixtures;
import it.gonzo.searchengine.similarity.google.GoogleSearchEngineSimilarity;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchEngineAssessorTest {

	private static SearchEngineAssessor assessor;

	@BeforeClass
	public static void start() throws Exception {
		Fixtures.searchEngine();
		// The engine must be running and its properties set before any assessor call; one assessor
		// is shared by every test in the class.
		assessor = new SearchEngineAssessor();
	}

	/**
	 * f(apple) = 17, f(cherry) = 10, f(apple cherry) = 9, G = 1e11:
	 * 1 - (log10(G/9) - log10(G/17)) / log10(G/10) = 1 - (10.04576 - 9.76955) / 10 = 0.97238.
	 */
	@Test
	public void ngdFromGoogleAndYahooHitCounts() {
		assertEquals(0.97238, assessor.getNGDSimilarity("apple", "cherry", "Google"), 1e-5);
		// The lower-case "yahoo" is accepted just like "Yahoo" below.
		assertEquals(0.97238, assessor.getNGDSimilarity("apple", "cherry", "yahoo"), 1e-5);
	}

	/**
	 * Scores 1 and 2 count apple and cherry together, 9 of the 10 cherry documents; score 3 also
	 * needs "not", in 3 of them.
	 */
	@Test
	public void pmiIrScores() {
		// Type 1 divides the joint count by the count of the second word: 9 / 10 = 0.9. Type 3
		// gives 3 / 10 = 0.3.
		assertEquals(0.9, assessor.getPMIIRSimilarity("apple", "cherry", "Google", 1), 1e-9);
		assertEquals(0.9, assessor.getPMIIRSimilarity("apple", "cherry", "Yahoo", 1), 1e-9);
		assertEquals(0.9, assessor.getPMIIRSimilarity("apple", "cherry", "Yahoo", 2), 1e-9);
		assertEquals(0.3, assessor.getPMIIRSimilarity("apple", "cherry", "Yahoo", 3), 1e-9);
	}

	@Test
	public void unknownEngineOrScoreTypeIsNegativeInfinity() {
		assertEquals(Double.NEGATIVE_INFINITY, assessor.getNGDSimilarity("apple", "cherry", "Bing"), 0);
		// Only the Yahoo path knows score types 2 and 3, so Google with type 2 gives negative
		// infinity, like any type above 3.
		assertEquals(Double.NEGATIVE_INFINITY, assessor.getPMIIRSimilarity("apple", "cherry", "Google", 2), 0);
		assertEquals(Double.NEGATIVE_INFINITY, assessor.getPMIIRSimilarity("apple", "cherry", "Yahoo", 4), 0);
	}

	@Test(expected = RuntimeException.class)
	public void unreachableGoogleIsAnError() {
		String endpoint = System.getProperty("google.search.endpoint");
		// No server listens on loopback port 1, so the request fails and must surface as a
		// RuntimeException.
		System.setProperty("google.search.endpoint", "http://127.0.0.1:1/");
		try {
			new GoogleSearchEngineSimilarity().getHitsCount("apple");
		} finally {
			System.setProperty("google.search.endpoint", endpoint);
		}
	}

	@Test(expected = RuntimeException.class)
	public void missingYahooCorpusIsAnError() {
		String corpus = System.getProperty("websearch.corpus");
		// countHits opens the file named by this property, so a path that does not exist throws
		// while reading, and the assessor must turn that into a RuntimeException.
		System.setProperty("websearch.corpus", "missing/corpus.txt");
		try {
			assessor.getNGDSimilarity("apple", "cherry", "Yahoo");
		} finally {
			System.setProperty("websearch.corpus", corpus);
		}
	}
}
