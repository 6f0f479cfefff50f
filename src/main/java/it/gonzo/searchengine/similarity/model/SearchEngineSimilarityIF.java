package it.gonzo.searchengine.similarity.model;

/**
 * Contract for word-pair scores computed from search-engine hit counts, plus the min and max
 * helpers the scoring uses.
 */
public interface SearchEngineSimilarityIF {

	
	/**
	 * 
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		a correlation score between 0 and 1. If 1, the two given word
	 * 		have a significant correlation, otherwise if the score tends
	 * 		to 0, then the words are unrelated.
	 */
	public double getNGDSimilarity(String word1, String word2);
	
	
	/**
	 * 
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		a correlation score between 0 and 1. If 1, the two given word
	 * 		have a significant correlation, otherwise if the score tends
	 * 		to 0, then the words are unrelated.
	 */
	public double getTurneyScore1(String word1, String word2);

	/**
	 * 
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		a correlation score between 0 and 1. If 1, the two given word
	 * 		have a significant correlation, otherwise if the score tends
	 * 		to 0, then the words are unrelated.
	 */
	public double getTurneyScore2(String word1, String word2);
	
	
	/**
	 * 
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		a correlation score between 0 and 1. If 1, the two given word
	 * 		have a significant correlation, otherwise if the score tends
	 * 		to 0, then the words are unrelated.
	 */
	public double getTurneyScore3(String word1, String word2);
	
	/**
	 * returns the greater value between n1 and n2.
	 * 
	 * @param n1
	 * 		a generic numeric value.
	 * @param n2
	 * 		a generic numeric value.
	 * @return
	 * 		the greater value.
	 */
	public double getMax(double n1, double n2);
	
	/**
	 * returns the lesser value between n1 and n2.
	 * 
	 * @param n1
	 * 		a generic numeric value.
	 * @param n2
	 * 		a generic numeric value.
	 * @return
	 * 		the lesser value.
	 */
	public double getMin(double n1, double n2);
}
