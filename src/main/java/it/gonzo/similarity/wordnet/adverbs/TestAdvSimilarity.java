/*
 * Command-line demo that prints the Lin similarity of two adverbs using IC type 0.
 */
package it.gonzo.similarity.wordnet.adverbs;

public class TestAdvSimilarity {
	private static int IC_TYPE=0;
	
	public static void main(final String[] argv){
		WordNetAdverbsSimilarityMeasure adv_sim=new WordNetAdverbsSimilarityMeasure("WordNetSimADV","WordNet 3.0");
		System.out.println(adv_sim.getICADVSimilarity("currently","mostly","Lin","ADJ",IC_TYPE));
		
	}		
}
