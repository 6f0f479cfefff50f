package it.gonzo.similarity.wordnet.nouns.indexcreation;

import it.gonzo.similarity.wordnet.index.WordNetDataLine;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * One noun synset in the in-memory WordNet graph. Instance hypernyms count as hypernyms, so every
 * noun reaches entity. The hyponym closure is computed once and kept, since the IC of every node
 * reads it.
 */
public class NounNode {

	public WordNetDataLine synset;
	private LinkedList<NounNode> hypernyms = new LinkedList<NounNode>();
	private LinkedList<NounNode> hyponyms = new LinkedList<NounNode>();
	private LinkedHashSet<NounNode> all_hyponyms = null;
	private int depth = 0;

	public NounNode(WordNetDataLine synset) {
		this.synset = synset;
	}

	public String getSynsetId() {
		return synset.synset_id;
	}

	public void addHypernym(NounNode hypernym) {
		if (!hypernyms.contains(hypernym)) {
			hypernyms.add(hypernym);
			hypernym.hyponyms.add(this);
		}
	}

	public LinkedList<NounNode> getImmediateHypernyms() {
		return hypernyms;
	}

	public LinkedList<NounNode> getImmediateHyponyms() {
		return hyponyms;
	}

	/**
	 * The node itself comes first, then its ancestors level by level, nearest first, without
	 * repeats.
	 */
	public LinkedList<NounNode> getAllHypernyms() {
		LinkedList<NounNode> ancestors = new LinkedList<NounNode>();
		HashSet<NounNode> seen = new HashSet<NounNode>();
		ancestors.add(this);
		seen.add(this);
		for (int i = 0; i < ancestors.size(); i++) {
			for (NounNode t : ancestors.get(i).hypernyms) {
				if (seen.add(t))
					ancestors.add(t);
			}
		}
		return ancestors;
	}

	/**
	 * All descendants, the node itself excluded.
	 */
	public LinkedHashSet<NounNode> getAllHyponyms() {
		if (all_hyponyms == null) {
			all_hyponyms = new LinkedHashSet<NounNode>();
			for (NounNode t : hyponyms) {
				all_hyponyms.add(t);
				all_hyponyms.addAll(t.getAllHyponyms());
			}
		}
		return all_hyponyms;
	}

	public static String getIdsAsString(Iterable<NounNode> nodes) {
		String ids = "";
		for (NounNode t : nodes) {
			ids += t.getSynsetId() + " ";
		}
		return ids;
	}

	/**
	 * IC = 1 - log2(hyponyms + 1) / log2(TOTAL_NOUN_COUNT), as VerbNode's; a leaf gives 1 and
	 * entity 0.
	 */
	public double getInformationContent() {
		return 1 - (Math.log(getAllHyponyms().size() + 1) / Math.log(2)) / (Math.log(NounWordNetParser.TOTAL_NOUN_COUNT) / Math.log(2));
	}

	/**
	 * As VerbNode's: the IS-A IC blended with weight 0.2 with the mean IC of the antonyms,
	 * meronyms (member, substance, part) and holonyms; the IS-A IC alone when there are none.
	 */
	public double getExtendedInformationContent(LinkedList<NounNode> related) {
		double isa_ic = getInformationContent();
		if (related.isEmpty())
			return isa_ic;
		double other_ic = 0.0;
		for (NounNode n : related) {
			other_ic += n.getInformationContent();
		}
		other_ic = other_ic / related.size();
		double alfa = .2;
		return (1 - alfa) * isa_ic + alfa * other_ic;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}
}
