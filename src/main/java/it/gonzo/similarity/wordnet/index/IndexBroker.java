/*
 * Lookup operations on a WordNet index: synsets by id or word, word presence, and a synset's
 * gloss.
 */
package it.gonzo.similarity.wordnet.index;

import java.util.LinkedList;

import org.apache.lucene.document.Document;

public interface IndexBroker {
	
	public Document getHitsBySynsetID(String synsetId);
	
	public LinkedList<Document> getHitsByWord(String wordToSearch);
	
	public boolean isContained(String wordToSearch);

	public String getGloss(String synsetId);
	
}
