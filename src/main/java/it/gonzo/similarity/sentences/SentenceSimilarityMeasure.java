/*
 * Contract for sentence similarity measures: a name, a knowledge source, and scores built from
 * WordNet or from search-engine word similarity.
 */
package it.gonzo.similarity.sentences;

public interface SentenceSimilarityMeasure {

	public String getName();

	public String getKnowedgeSource();

    public double getWordNetSentenceSimilarity(String s1, String s2, String strategy, String measure, int ic_type);

    public double getSearchEngineSentenceSimilarity(String s1, String s2, String search_engine, String measure, int pmi_ir_score);
	
}
