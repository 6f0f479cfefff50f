/*
 * Scores a few word and sentence pairs and prints each with its label. One WordNet, one
 * search-engine and one sentence assessor are each built once and reused for all their calls.
 * Every score is chosen by constants from SimilarityConstants: a measure, plus an IC type, search
 * engine or strategy where the method takes one.
 */
import it.gonzo.assessor.SearchEngineAssessor;
import it.gonzo.assessor.SentenceSimilarityAssessor;
import it.gonzo.assessor.WordNetAssessor;
import it.gonzo.similarity.utils.SimilarityConstants;

/**
 * Calls the three assessors on a few inputs; README says how to run it.
 */
public class Example {

	public static void main(String[] args) {
		WordNetAssessor wordnet = new WordNetAssessor();
		// IC-based calls take an IC type after the measure, here INTRINSIC_IC, and EXTENDED_IC on
		// the next line.
		System.out.println("Lin car/automobile: " + wordnet.getWordNetNounSimilarityByIC("car", "automobile", SimilarityConstants.LIN_MEASURE, SimilarityConstants.INTRINSIC_IC));
		System.out.println("Jiang dog/cat: " + wordnet.getWordNetNounSimilarityByIC("dog", "cat", SimilarityConstants.JIANG_MEASURE, SimilarityConstants.EXTENDED_IC));
		// Path-based measures such as Wu and Palmer and Leacock take no IC type.
		System.out.println("Wu and Palmer car/bus: " + wordnet.getWordNetNounSimilaritybyPATH("car", "bus", SimilarityConstants.WU_PALMER_MEASURE));
		System.out.println("Leacock car/philosophy: " + wordnet.getWordNetNounSimilaritybyPATH("car", "philosophy", SimilarityConstants.LEACOCK_MEASURE));
		System.out.println("Faith run/walk: " + wordnet.getWordNetVerbSimilarityByIC("run", "walk", SimilarityConstants.FAITH_MEASURE, SimilarityConstants.INTRINSIC_IC));
		System.out.println("Pirro and Seco strong/liberal: " + wordnet.getWordNetAdjectiveSimilarityByIC("strong", "liberal", SimilarityConstants.PIRRO_SECO_MEASURE, SimilarityConstants.EXTENDED_IC));
		System.out.println("Lin quickly/slower: " + wordnet.getWordNetAdverbSimilarityByIC("quickly", "slower", SimilarityConstants.LIN_MEASURE, SimilarityConstants.INTRINSIC_IC));

		SearchEngineAssessor search = new SearchEngineAssessor();
		System.out.println("NGD car/automobile on Google: " + search.getNGDSimilarity("car", "automobile", SimilarityConstants.GOOGLE));
		// The last argument picks one of the PMI-IR scores, from TURNEY_SCORE_1 here to
		// TURNEY_SCORE_3 below.
		System.out.println("PMI-IR 1 car/automobile on Google: " + search.getPMIIRSimilarity("car", "automobile", SimilarityConstants.GOOGLE, SimilarityConstants.TURNEY_SCORE_1));
		System.out.println("PMI-IR 3 tank/panzer on Yahoo: " + search.getPMIIRSimilarity("tank", "panzer", SimilarityConstants.YAHOO, SimilarityConstants.TURNEY_SCORE_3));

		SentenceSimilarityAssessor sentences = new SentenceSimilarityAssessor();
		// The two sentences pair up as car/automobile, needs/requires and engine/motor, and share
		// "the" and "a", so a one-to-one word matching has close pairs to find.
		String s1 = "the car needs a new engine";
		String s2 = "the automobile requires a motor";
		System.out.println("Hungarian by POS: " + sentences.getWordNetHungarianSentenceSimilarity(s1, s2, SimilarityConstants.BYPOS, SimilarityConstants.LIN_MEASURE, SimilarityConstants.INTRINSIC_IC));
		// BY_COMMON_SENSE compares two words of one part of speech by their most common senses;
		// pairs of different parts of speech score 0.
		System.out.println("Hungarian by most common sense: " + sentences.getWordNetHungarianSentenceSimilarity(s1, s2, SimilarityConstants.BY_COMMON_SENSE, SimilarityConstants.LIN_MEASURE, SimilarityConstants.INTRINSIC_IC));
		// The trailing 0 sits where a PMI-IR score would go, while the measure here is NGD.
		System.out.println("Hungarian by NGD on Yahoo: " + sentences.getSearchEngineHungarianSentenceSimilarity(s1, s2, SimilarityConstants.YAHOO, SimilarityConstants.NGD_MEASURE, 0));
		System.out.println("Cotopic IIC: " + sentences.getCotopicSentenceSimilarity(s1, s2, SimilarityConstants.SIMIIC, SimilarityConstants.INTRINSIC_IC));
	}
}
