package it.gonzo.similarity.wordnet.adjectives;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.wordnet.index.WordNetDataLine;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.SimpleFSDirectory;

import static it.gonzo.similarity.wordnet.nouns.indexcreation.NounIndexBuilder.add;

/**
 * Writes one Lucene document per adjective synset of WordNet 3.0's data.adj into the
 * AdjectiveIndex folder, with the relations that AdjectiveIndexBroker reads.
 */
public class AdjectiveIndexBuilder {

	public static String ADJ_FILE = ".//data.adj";

	/**
	 * Each row is {field, pointer symbol, target parts of speech or null for any}.
	 */
	private static final String[][] RELATIONS = {
		{"antonym", "!", null},
		{"similar_to", "&", null},
		{"also_see", "^", null},
		{"participle_verb", "<", null},
		{AdjectiveIndexBroker.PERTAINYM_NOUN, "\\", "n"},
		{AdjectiveIndexBroker.ATTRIBUTE, "=", null},
		{"related", "+", null},
	};

	public static void main(String[] args) throws IOException {
		createIndex(ADJ_FILE, SimilarityConstants.ADJ_INDEX_PATH, RELATIONS);
	}

	/**
	 * Writes the synsets of a data file of a part of speech without hypernyms. Each synset is its
	 * own only hypernym and a leaf, so its IC, as VerbNode's, is 1 at depth 1; relation fields are
	 * empty strings where the synset has no target.
	 */
	public static void createIndex(String data_file, String index_path, String[][] relations) throws IOException {
		System.out.println("Starting to parse " + data_file + " ....");
		IndexWriter writer = new IndexWriter(new SimpleFSDirectory(new File(index_path)), new WhitespaceAnalyzer(), true, IndexWriter.MaxFieldLength.UNLIMITED);
		for (WordNetDataLine line : WordNetDataLine.readDataFile(data_file)) {
			Document doc = new Document();
			add(doc, SimilarityConstants.SYNSET, line.synset_id);
			add(doc, SimilarityConstants.WORDS, line.getWordsAsString());
			add(doc, SimilarityConstants.GLOSS, line.gloss);
			for (String[] relation : relations) {
				add(doc, relation[0], line.getTargets(relation[1], relation[2]));
			}
			add(doc, SimilarityConstants.ALL_HYPERNYM, line.synset_id);
			add(doc, SimilarityConstants.IIC, "1.0");
			add(doc, SimilarityConstants.EIC, "1.0");
			add(doc, SimilarityConstants.DEPTH, "1");
			add(doc, SimilarityConstants.DEPTH_IIC, String.valueOf(1.0 / SimilarityConstants.MAX_DEPTH));
			add(doc, SimilarityConstants.DEPTH_EIC, String.valueOf(1.0 / SimilarityConstants.MAX_DEPTH));
			writer.addDocument(doc);
		}
		System.out.println("Saving index....");
		writer.optimize();
		writer.close();
		System.out.println("Done..");
	}
}
