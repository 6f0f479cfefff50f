package it.gonzo.similarity.wordnet.nouns.indexcreation;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.wordnet.index.WordNetDataLine;

import java.io.IOException;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Reads WordNet 3.0's data.noun into a graph of NounNodes, assigns their depths and hands them to
 * NounIndexBuilder, which writes the NounIndex folder.
 */
public class NounWordNetParser {

	public static int TOTAL_NOUN_COUNT = 82115;
	public static String NOUN_FILE = ".//data.noun";

	public Hashtable<String, NounNode> nodes = new Hashtable<String, NounNode>();

	public static void main(String[] args) throws IOException {
		NounWordNetParser parser = new NounWordNetParser();
		parser.parseOntology(NOUN_FILE);
	}

	public Hashtable<String, NounNode> getNodes() {
		return nodes;
	}

	public void parseOntology(String ontologyFile) throws IOException {
		System.out.println("Starting to parse " + SimilarityConstants.POS_TO_PARSE + " " + ontologyFile + " ....");
		for (WordNetDataLine line : WordNetDataLine.readDataFile(ontologyFile)) {
			nodes.put(line.synset_id, new NounNode(line));
		}
		LinkedList<NounNode> l_nodes = new LinkedList<NounNode>();
		for (NounNode n : nodes.values()) {
			for (String[] p : n.synset.pointers) {
				// Instance hypernyms count as hypernyms, so every noun reaches entity.
				if (p[0].equals("@") || p[0].equals("@i"))
					n.addHypernym(nodes.get(p[1]));
			}
		}
		// breadth-first pass from the roots to assign node depths; a root has depth 1
		for (NounNode n : nodes.values()) {
			if (n.getImmediateHypernyms().isEmpty()) {
				n.setDepth(1);
				l_nodes.add(n);
			}
		}
		while (!l_nodes.isEmpty()) {
			NounNode parent = l_nodes.remove(0);
			for (NounNode n : parent.getImmediateHyponyms()) {
				// A node is requeued whenever a deeper path is found, as in VerbWordNetParser.
				if (n.getDepth() < parent.getDepth() + 1) {
					n.setDepth(parent.getDepth() + 1);
					l_nodes.add(n);
				}
			}
		}
		System.out.println("Starting INDEX creation....");
		new NounIndexBuilder(this).createIndex();
	}
}
