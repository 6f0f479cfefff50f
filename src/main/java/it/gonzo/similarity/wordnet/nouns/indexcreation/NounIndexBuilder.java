package it.gonzo.similarity.wordnet.nouns.indexcreation;

import it.gonzo.similarity.utils.SimilarityConstants;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.SimpleFSDirectory;

/**
 * Writes one Lucene document per noun synset from the parser into the NounIndex folder. Every
 * relation field is present, as an empty string where the synset has no target.
 */
public class NounIndexBuilder {

	/**
	 * Each row is {field, space-separated pointer symbols, target parts of speech or null for
	 * any}.
	 */
	private static final String[][] RELATIONS = {
		{SimilarityConstants.IMMEDIATE_HYPERNYM, "@ @i", null},
		{SimilarityConstants.IMMEDIATE_HYPONYM, "~ ~i", null},
		{SimilarityConstants.ANTONYM, "!", null},
		{SimilarityConstants.MEMBER_MERONYM, "%m", null},
		{SimilarityConstants.SUBSTANCE_MERONYM, "%s", null},
		{SimilarityConstants.PART_MERONYM, "%p", null},
		{SimilarityConstants.MEMBER_HOLONYM, "#m", null},
		{SimilarityConstants.SUBSTANCE_HOLONYM, "#s", null},
		{SimilarityConstants.PART_HOLONYM, "#p", null},
		{SimilarityConstants.DOMAIN_TOPIC, ";c", null},
		{SimilarityConstants.DOMAIN_USAGE, ";u", null},
		{SimilarityConstants.DOMAIN_REGION, ";r", null},
		{SimilarityConstants.DOMAIN_TERM_TOPIC, "-c", null},
		{SimilarityConstants.DOMAIN_TERM_USAGE, "-u", null},
		{SimilarityConstants.DOMAIN_TERM_REGION, "-r", null},
		{SimilarityConstants.INSTANCE_OF, "@i", null},
		{SimilarityConstants.HAS_INSTANCE, "~i", null},
		{SimilarityConstants.DER_REL_FROM_VERB, "+", "v"},
		{SimilarityConstants.DER_REL_FROM_ADJ, "+", "as"},
		{SimilarityConstants.ATTRIBUTE_ADJ, "=", null},
	};

	private NounWordNetParser parser;

	public NounIndexBuilder(NounWordNetParser parser) {
		this.parser = parser;
	}

	public void createIndex() throws IOException {
		SimilarityConstants.INDEX_DIR = new SimpleFSDirectory(new File(SimilarityConstants.NOUN_INDEX_PATH));
		IndexWriter writer = new IndexWriter(SimilarityConstants.INDEX_DIR, new WhitespaceAnalyzer(), true, IndexWriter.MaxFieldLength.UNLIMITED);
		for (NounNode n : parser.getNodes().values()) {
			Document doc = new Document();
			add(doc, SimilarityConstants.SYNSET, n.getSynsetId());
			add(doc, SimilarityConstants.WORDS, n.synset.getWordsAsString());
			add(doc, SimilarityConstants.GLOSS, n.synset.gloss);
			// The list starts with the synset's own id, then its ancestors, nearest first.
			add(doc, SimilarityConstants.ALL_HYPERNYM, NounNode.getIdsAsString(n.getAllHypernyms()));
			add(doc, SimilarityConstants.ALL_HYPONYM, NounNode.getIdsAsString(n.getAllHyponyms()));
			for (String[] relation : RELATIONS) {
				add(doc, relation[0], n.synset.getTargets(relation[1], relation[2]));
			}
			// The extended IC reads the antonyms, meronyms and holonyms.
			LinkedList<NounNode> related = new LinkedList<NounNode>();
			for (String id : n.synset.getTargets("! %m %s %p #m #s #p", null).split(" ")) {
				if (id.length() > 0)
					related.add(parser.getNodes().get(id));
			}
			double ic = n.getInformationContent();
			double eic = n.getExtendedInformationContent(related);
			add(doc, SimilarityConstants.IIC, String.valueOf(ic));
			add(doc, SimilarityConstants.EIC, String.valueOf(eic));
			add(doc, SimilarityConstants.DEPTH, String.valueOf(n.getDepth()));
			// Depth-weighted IC: ic * depth / MAX_DEPTH, as the verb index.
			add(doc, SimilarityConstants.DEPTH_IIC, String.valueOf(ic * ((double) n.getDepth() / SimilarityConstants.MAX_DEPTH)));
			add(doc, SimilarityConstants.DEPTH_EIC, String.valueOf(eic * ((double) n.getDepth() / SimilarityConstants.MAX_DEPTH)));
			writer.addDocument(doc);
		}
		System.out.println("Saving index....");
		writer.optimize();
		writer.close();
		System.out.println("Done..");
	}

	/**
	 * Adds a stored field, analysed by the writer's WhitespaceAnalyzer.
	 */
	public static void add(Document doc, String field, String value) {
		doc.add(new Field(field, value, Field.Store.YES, Field.Index.ANALYZED));
	}
}
