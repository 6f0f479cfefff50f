/*
 * Runs one adjective similarity check from the command line: it builds the adjective measure over
 * the adjective index, then prints the Pirro and Seco score for two words with extended IC.
 */
package it.gonzo.similarity.wordnet.adjectives;

import it.gonzo.similarity.utils.SimilarityConstants;

public class TestAdjSimilarity {

	private static final int IC_TYPE=SimilarityConstants.EXTENDED_IC;
	
	public static void main(String[] argv)
	{
		WordNetAdjectiveSimilarityMeasure s=new WordNetAdjectiveSimilarityMeasure("WordNetSimADJ", "WordNet 3.0");
		
		
		// The POS argument is replaced by "ADJ".
		System.out.println(s.getICAdjSimilarity("strong","liberal", SimilarityConstants.PIRRO_SECO_MEASURE, "ADJ", IC_TYPE));
		
		
		
	}
	
	
}
