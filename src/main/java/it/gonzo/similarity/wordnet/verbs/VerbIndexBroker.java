/*
 * Binds the inherited index lookups to a verb index directory and answers extended IC from a
 * stored field.
 */
package it.gonzo.similarity.wordnet.verbs;

import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;

/**
 * Broker over the verb index; adjective and adverb similarity always return 0.0 here.
 */
public class VerbIndexBroker extends AbstractIndexBroker {

    public VerbIndexBroker(String verb_index_path) {
        super(verb_index_path);
    }

    /**
     * Finds the synset's document through the inherited synset-id lookup and parses the
     * extended_ic text that VerbIndexBuilder writes as a decimal string.
     */
    @Override
    public double getExtendedIC(String offset) {
        return Double.parseDouble(getHitsBySynsetID(offset).get("extended_ic"));
    }

    @Override
    public double getAdjICSimilarity(String adjective1, String adjective2, String measure, int ic_type) {
        return 0.0;
    }

    @Override
    public double getAdvICSimilarity(String adverb1, String adverb2, String measure, int ic_type) {
        return 0.0;
    }

    @Override
    public double getAdjICSimilaritybySynsetID(String synsetId1, String synsetId2, String measure, int ic_type) {
        return 0.0;
    }
}
