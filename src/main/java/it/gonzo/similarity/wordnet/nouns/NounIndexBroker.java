package it.gonzo.similarity.wordnet.nouns;

import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;

/**
 * This extension takes care of extending the Extended Information Content (eic)
 * value regarding the Nouns data structure. 
 * 
 */

public class NounIndexBroker extends AbstractIndexBroker {


	/**
	 * Constructs a new index broker able to manage the Nouns index
	 * @param noun_index_path the path of the 
	 * Noun index
	 */
	public NounIndexBroker(String noun_index_path) {
		// The index location is whatever path the caller gives; the noun measures pass
		// ./NounIndex.
		super(noun_index_path);

	}

	@Override
	public double getExtendedIC(String synsetId) {
		// The stored extended_ic value must parse as a double, or NumberFormatException is thrown.
		return Double.parseDouble(getHitsBySynsetID(synsetId).get("extended_ic"));
	}

	@Override
	public double getDepthScaledEIC(String synsetId) {
		// The same rule applies to the DepthEIC field.
		return Double.parseDouble(getHitsBySynsetID(synsetId).get("DepthEIC"));
	}

	/**
	 * The noun index holds no adjective or adverb data, so these hooks always return 0.
	 */
	@Override
	public double getAdjICSimilarity(String adjective1, String adjective2,
			String measure, int ic_type) {
		return 0;
	}

	@Override
	public double getAdvICSimilarity(String adverb1, String adverb2,
			String measure, int ic_type) {
		return 0;
	}

	@Override
	public double getAdjICSimilaritybySynsetID(String synsetId1,
			String synsetId2, String measure, int ic_type) {
		return 0;
	}

}
