/*
 * Prints the verb similarity of run and hide, computed by the measure named Faith with IC type 0.
 */
package it.gonzo.similarity.wordnet.verbs;

public class TestVerbSimilarity {

    private static final int IC_TYPE = 0;

    public static void main(String[] argv) {
        WordNetVerbSimilarityMeasure s = new WordNetVerbSimilarityMeasure("WordNetVerbSim", "WordNet 3.0");
        System.out.println(s.getSimilarity("run", "hide", "Faith", "V", IC_TYPE));
    }
}
