package it.gonzo.similarity.wordnet.model;

/**
 * Measure names the formula to apply and ic_type the information content field to read. POS
 * decides how the words are looked up in the index.
 */
public interface SimilarityMeasure {

	/**
	 * This function returns the name given to this similarity aalgorithm
	 * @return the measure name
	 */
	public String getName();

	/**
	 * This function returns a string containing the ontology to whom the
	 * measure can be applied
	 * @return the knowledge source
	 */
	public String getKnowedgeSource();

	/**
	 * This function returns the similarity between two words evaluated by
	 * the algorithm
	 * @param word1
	 * @param word2
	 * @return the similarity value
	 */
	 public double getSimilarity(String word1, String word2, String measure,
			 						String POS,
			 						int ic_type);
}
