package it.gonzo.similarity.wordnet.adverbs;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.wordnet.adjectives.AdjectiveIndexBuilder;

import java.io.IOException;

/**
 * Writes one Lucene document per adverb synset of WordNet 3.0's data.adv into the AdverbIndex
 * folder, with the relations that AdverbIndexBroker reads.
 */
public class AdverbIndexBuilder {

	public static String ADV_FILE = ".//data.adv";

	/**
	 * Each row is {field, pointer symbol, target parts of speech or null for any}.
	 */
	private static final String[][] RELATIONS = {
		{"antonym", "!", null},
		{"der_rel_from_adj", "\\", null},
		{AdverbIndexBroker.DOMAIN_N, ";c", null},
		{AdverbIndexBroker.REGION_N, ";r", null},
		{AdverbIndexBroker.USAGE_N, ";u", null},
	};

	public static void main(String[] args) throws IOException {
		AdjectiveIndexBuilder.createIndex(ADV_FILE, SimilarityConstants.ADV_INDEX_PATH, RELATIONS);
	}
}
