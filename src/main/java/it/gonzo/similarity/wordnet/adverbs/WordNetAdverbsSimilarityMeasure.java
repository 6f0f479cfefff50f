package it.gonzo.similarity.wordnet.adverbs;

import it.gonzo.similarity.wordnet.model.AbstractICSimilarityMeasure;

public class WordNetAdverbsSimilarityMeasure extends AbstractICSimilarityMeasure {
	public WordNetAdverbsSimilarityMeasure(final String name, final String knowledgeSource){
		// Expects the adverb index directory under the working directory.
		super(name, knowledgeSource, new AdverbIndexBroker("./AdverbIndex"));
	}
	
	public double getICADVSimilarity(final String w1, final String w2, final String measure, final String POS, final int ic_type){
		// The POS argument is ignored; "ADV" is always passed.
		return super.getSimilarity(w1, w2, measure, "ADV", ic_type);
	}
}
