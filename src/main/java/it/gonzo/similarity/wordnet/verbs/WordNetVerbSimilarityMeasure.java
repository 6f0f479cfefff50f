/*
 * Verb similarity measure that reads ./VerbIndex through a VerbIndexBroker. getICVerbSimilarity
 * passes its arguments unchanged to the inherited getSimilarity.
 */
package it.gonzo.similarity.wordnet.verbs;

import it.gonzo.similarity.wordnet.model.AbstractICSimilarityMeasure;

public class WordNetVerbSimilarityMeasure extends AbstractICSimilarityMeasure {

    public WordNetVerbSimilarityMeasure(String name, String knowledge_source) {
        super(name, knowledge_source, new VerbIndexBroker("./VerbIndex"));
    }

    public double getICVerbSimilarity(String word1, String word2, String measure, String POS, int ic_type) {
        return super.getSimilarity(word1, word2, measure, POS, ic_type);
    }
}
