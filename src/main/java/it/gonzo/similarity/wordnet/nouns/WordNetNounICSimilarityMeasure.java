package it.gonzo.similarity.wordnet.nouns;

import it.gonzo.similarity.wordnet.model.AbstractICSimilarityMeasure;

import java.util.LinkedList;

/**
 * Concrete class which provides the Information-based similarity
 * for the Noun data structure.
 * 
 * 
 * 
 */
public class WordNetNounICSimilarityMeasure extends AbstractICSimilarityMeasure {

	/**
	 * 
	 * Constructs a new Information-based similarity measure computer dedicated
	 * to the Nouns.
	 * 
	 * @param knowledge_source
	 *            the name of the lexical source
	 * @param name
	 *            the similarity measure name.
	 * 
	 */
	public WordNetNounICSimilarityMeasure(String name, String knowledge_source) {
		// Each instance builds its own broker on ./NounIndex, resolved against the working
		// directory, so that index must be present wherever the program is started.
		super(name, knowledge_source, new NounIndexBroker("./NounIndex"));

	}

	/**
	 * Computes a custom similarity between two nouns.
	 * 
	 * @param word1
	 *            the word #1
	 * @param word2
	 *            the word #2 in order to calculate the similarity
	 * @param measure
	 *            the semantic similarity measure attached to this instance
	 * @param POS
	 *            the Part-of-Speech of both input tokens
	 * @param ic_type
	 *            the type of IC
	 * 
	 * @return a double value representing the similarity among two different
	 *         words
	 */
	public double getICNounSimilarity(String word1, String word2, String measure, String POS,
			int ic_type) {
		// POS is passed on unchanged; WordSimilarityCalculator passes "N" here.
		return super.getSimilarity(word1, word2, measure, POS, ic_type);

	}

	/**
	 * Computes a custom similarity between two compounds.
	 * 
	 * @param compound_1
	 * @param compound_2
	 * @param measure
	 * @param ic_type
	 * @return the similarity between the two compounds
	 */
	public double getICNounCompoundSimilarity(LinkedList<String> compound_1,
			LinkedList<String> compound_2, String measure, int ic_type) {
		// Both lists of words are handed to the superclass as they are, so whole compounds are
		// compared, not their single words.
		return super.getICCompoundSimilarity(compound_1, compound_2, measure, ic_type);

	}


}
