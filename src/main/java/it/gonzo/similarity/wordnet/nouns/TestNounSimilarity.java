/*
 * Builds a noun information-content measure and a noun topological measure, each over its own
 * broker on "./NounIndex", then prints the information-content similarity of "car" and "wheel"
 * under the "Faith" measure.
 */
package it.gonzo.similarity.wordnet.nouns;

/**
 * Tests similarity among Nouns
 * 
 * 
 * 
 */
public class TestNounSimilarity {

	private static int IC_TYPE = 0;

	public static void main(String[] argv) {
		WordNetNounICSimilarityMeasure ic_m = new WordNetNounICSimilarityMeasure("WordNetNounSim", "WordNet 3.0");
		WordNetNounTopologicalSimilarityMeasure topo_m = new WordNetNounTopologicalSimilarityMeasure("WordNet topological",
				"wordNet 3.0");

		// The method passes its arguments unchanged to the base class getSimilarity, so this line
		// tests that shared path with the POS tag "N".
		System.out.println("IC sim: " + ic_m.getICNounSimilarity("car", "wheel", "Faith", "N", IC_TYPE));

	}
}
