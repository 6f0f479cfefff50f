package it.gonzo.similarity.wordnet.nouns;

import it.gonzo.similarity.wordnet.model.AbstractTopologicalSimilarityMeasure;

import java.util.LinkedList;

/**
 * Concrete class which provides the topological similarity
 * for the Noun data structure.
 * 
 */
public class WordNetNounTopologicalSimilarityMeasure extends
														AbstractTopologicalSimilarityMeasure {

	/**
	 * Constructs a new topological similarity measure computer dedicated to the nouns data structure in WordNet.
	 * 
	 * @param knowledgeSource
	 *            the name of the lexical source
	 * @param name
	 *            the similarity measure name.
	 * 
	 */
	public WordNetNounTopologicalSimilarityMeasure(String name, 	String knowledgeSource) {
		// Uses the same ./NounIndex path as the IC noun measure, but with a separate broker
		// instance.
		super(name, knowledgeSource, new NounIndexBroker("./NounIndex"));

		
	}

	@Override
	public double getSimilarity(String word1, String word2, String measure,
			String POS, int ic_type) {
		// Only the measure name is used; POS and ic_type have no effect on topological similarity.
		return super.getTopologicalSimilarity(word1, word2, measure);
		
	}

	@Override
	public double getTopologicalCompoundSimilarity(
			LinkedList<String> compound_1, LinkedList<String> compound_2,
			String measure) {
		// Delegates unchanged, adding no noun-specific handling.
		return super.getTopologicalCompoundSimilarity(compound_1, compound_2, measure);
		
	}

}
