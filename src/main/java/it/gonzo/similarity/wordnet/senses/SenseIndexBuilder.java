package it.gonzo.similarity.wordnet.senses;

import it.gonzo.similarity.utils.SimilarityConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.SimpleFSDirectory;

/**
 * Writes one Lucene document per line of WordNet 3.0's index.sense into the SenseIndex folder:
 * word, synset_id and pos (N, V, ADJ or ADV; satellites are ADJ). Lines are written in order of
 * sense number, so a word's sense 1 comes before its other senses, and MostCommonSenseIndexBroker
 * meets it first among hits of equal score.
 */
public class SenseIndexBuilder {

	public static String SENSE_FILE = ".//index.sense";
	private static final String[] POS_BY_SYNSET_TYPE = {"", "N", "V", "ADJ", "ADV", "ADJ"};

	public static void main(String[] args) throws IOException {
		System.out.println("Starting to parse " + SENSE_FILE + " ....");
		// Each line is "lemma%ss_type:lex_filenum:lex_id:head_word:head_id offset sense_number tag_cnt".
		ArrayList<String[]> senses = new ArrayList<String[]>();
		BufferedReader index = new BufferedReader(new FileReader(SENSE_FILE));
		String line;
		while ((line = index.readLine()) != null) {
			senses.add(line.split(" "));
		}
		index.close();
		senses.sort(Comparator.comparingInt(sense -> Integer.parseInt(sense[2])));

		IndexWriter writer = new IndexWriter(new SimpleFSDirectory(new File(SimilarityConstants.MOST_COMMON_SENSE_INDEX_PATH)), new WhitespaceAnalyzer(), true, IndexWriter.MaxFieldLength.UNLIMITED);
		for (String[] sense : senses) {
			String key = sense[0];
			Document doc = new Document();
			doc.add(new Field(MostCommonSenseIndexBroker.WORD, key.substring(0, key.indexOf('%')), Field.Store.YES, Field.Index.ANALYZED));
			doc.add(new Field(MostCommonSenseIndexBroker.SYNSET_ID, sense[1], Field.Store.YES, Field.Index.NOT_ANALYZED));
			int synset_type = key.charAt(key.indexOf('%') + 1) - '0';
			doc.add(new Field(MostCommonSenseIndexBroker.POS, POS_BY_SYNSET_TYPE[synset_type], Field.Store.YES, Field.Index.NOT_ANALYZED));
			writer.addDocument(doc);
		}
		System.out.println("Saving index....");
		writer.optimize();
		writer.close();
		System.out.println("Done..");
	}
}
