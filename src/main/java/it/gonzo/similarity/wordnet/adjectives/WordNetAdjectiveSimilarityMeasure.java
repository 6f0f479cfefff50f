/*
 * Binds the shared IC similarity logic to adjectives by giving the base class an
 * AdjectiveIndexBroker over ADJ_INDEX_PATH; getICAdjSimilarity forwards to getSimilarity.
 */
package it.gonzo.similarity.wordnet.adjectives;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.wordnet.model.AbstractICSimilarityMeasure;

public class WordNetAdjectiveSimilarityMeasure extends AbstractICSimilarityMeasure
{

	

	public WordNetAdjectiveSimilarityMeasure(String name, String knowledgeSource)
	{
		super(name, knowledgeSource , new AdjectiveIndexBroker(SimilarityConstants.ADJ_INDEX_PATH));
	}
	
	public double getICAdjSimilarity(String word1, String word2, String measure, String POS,int ic_type)
	{
		// The POS parameter is unused; "ADJ" is always sent, so a caller's value has no effect.
		return super.getSimilarity(word1, word2, measure, "ADJ", ic_type);
		
	}

	

}
