/*
 * Represents a verb synset as an in-memory graph node. It holds the synset's words with their
 * sense numbers, its gloss and depth, and lists of related synsets for hypernymy, hyponymy,
 * antonymy, entailment, cause, also-see, verb group and derivational links. The add methods build
 * the graph, and the AsString methods flatten each relation into space-separated synset ids, which
 * VerbIndexBuilder stores as index fields. Information content is computed on demand from the
 * transitive hyponym count. The extended variant blends that value with the IC of antonyms and of
 * entailed, verb-group and also-see neighbours. The expanding flag is shared by the hypernym and
 * hyponym walks and stops recursion around cycles.
 */
package it.gonzo.similarity.wordnet.verbs.indexcreation;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

public class VerbNode {

    public String synset_id;
    public String pos;
    /**
     * Maps each word of the synset to its sense number. Adding the same word again replaces its
     * sense number.
     */
    public Hashtable<String, Integer> words;
    private LinkedList<VerbNode> hypernyms;
    private LinkedList<VerbNode> hyponyms;
    private LinkedList<VerbNode> antonyms;
    /*
     * A verb X entails Y if X cannot be done unless Y is, or has been, done.
     */
    private LinkedList<VerbNode> entailment;
    private LinkedList<VerbNode> also_see;
    private LinkedList<VerbNode> verb_group;
    private LinkedList<VerbNode> cause;
    /**
     * Holds VerbRelatedNode entries rather than VerbNode, and only their synset ids are read here.
     */
    private LinkedList<VerbRelatedNode> derivationally_related_from;
    public String gloss;
    /**
     * Stays 0 until setDepth is called, and feeds the depth-weighted IC fields of the index.
     */
    private int depth = 0;
    /**
     * True while this node's hypernym or hyponym walk is in progress, so a cycle back to the node
     * ends the recursion instead of overflowing the stack.
     */
    private boolean expanding = false;

    public VerbNode(String id, String pos) {
        words = new Hashtable<String, Integer>();
        synset_id = id;
        this.pos = pos;
        hypernyms = new LinkedList<VerbNode>();
        hyponyms = new LinkedList<VerbNode>();
        antonyms = new LinkedList<VerbNode>();
        entailment = new LinkedList<VerbNode>();
        also_see = new LinkedList<VerbNode>();
        verb_group = new LinkedList<VerbNode>();
        cause = new LinkedList<VerbNode>();
        derivationally_related_from = new LinkedList<VerbRelatedNode>();
    }

    /**
     * Unlike addHypernym and addHyponym, this method and the other relation adders keep
     * duplicates.
     */
    public void addEntailment(VerbNode entailed) {
        entailment.add(entailed);
    }
    
    public void addDerivationally_related_from(VerbRelatedNode der) {
        derivationally_related_from.add(der);
    }    

    public void addVerbGroup(VerbNode group) {
        verb_group.add(group);
    }

    public void addCause(VerbNode c) {
        cause.add(c);
    }

    public void addAntonym(VerbNode antonym) {
        antonyms.add(antonym);
    }

    public void addHypernym(VerbNode hypernym) {
        // The duplicate check uses equals, which VerbNode does not override, so it compares
        // objects and the same object is never added twice.
        if (!hypernyms.contains(hypernym)) {
            hypernyms.add(hypernym);
        }
    }

    public void addHyponym(VerbNode hyponym) {
        if (!hyponyms.contains(hyponym)) {
            hyponyms.add(hyponym);
        }
    }

    public void add_also_see(VerbNode alsoSee) {
        also_see.add(alsoSee);
    }

    public void addWord(String word, int sense_number) {
        words.put(word, sense_number);
    }

    /**
     * Every id is followed by a space, so the result ends with a trailing space and is empty when
     * there are no antonyms. The other AsString methods use the same format.
     */
    public String getAllAntonymsAsString() {
        String antonymsS = "";
        for (VerbNode t : antonyms) {
            antonymsS += t.getSynsetId() + " ";
        }
        return antonymsS;
    }

    /**
     * The node itself comes first, then each immediate hypernym followed by its own ancestors,
     * without repeats. A node met again while it is being expanded (a cycle, as restrain and
     * inhibit form in WordNet 3.0) stops there. Example: with A under B under C, A gives [A, B, C].
     */
    public LinkedList<VerbNode> getAllHypernyms() {
        LinkedList<VerbNode> ancestors = new LinkedList<VerbNode>();
        ancestors.add(this);
        // The node was reached again during its own expansion, so only this node is returned and
        // the caller's walk stops here.
        if (expanding) {
            return ancestors;
        }
        expanding = true;
        for (VerbNode t : getImmediateHypernyms()) {
            if (!ancestors.contains(t)) {
                ancestors.add(t);
            }
            LinkedList<VerbNode> above = t.getAllHypernyms();
            for (VerbNode n1 : above) {
                if (!ancestors.contains(n1)) {
                    ancestors.add(n1);
                }
            }
        }
        // Reset so that later, independent walks expand this node again.
        expanding = false;
        return ancestors;
    }

    /**
     * The node's own id comes first, so a root yields just its own id.
     */
    public String getAllHypernymsAsString() {
        LinkedList<VerbNode> ancestors = getAllHypernyms();
        String hypernyms = "";
        for (VerbNode t : ancestors) {
            hypernyms += t.getSynsetId() + " ";
        }
        return hypernyms;
    }

    /**
     * Unlike getAllHypernyms, the node itself is excluded; a leaf returns an empty list. A cycle
     * stops as in getAllHypernyms.
     */
    public LinkedList<VerbNode> getAllHyponyms() {
        LinkedList<VerbNode> descendants = new LinkedList<VerbNode>();
        // The node was reached again during its own expansion, so it contributes nothing.
        if (expanding) {
            return descendants;
        }
        expanding = true;
        for (VerbNode t : getImmediateHyponyms()) {
            if (!descendants.contains(t)) {
                descendants.add(t);
            }
            LinkedList<VerbNode> below = t.getAllHyponyms();
            for (VerbNode n1 : below) {
                if (!descendants.contains(n1)) {
                    descendants.add(n1);
                }
            }
        }
        expanding = false;
        return descendants;
    }

    /**
     * A leaf yields an empty string, and the full transitive walk runs again on every call.
     */
    public String getAllHyponymsAsString() {
        LinkedList<VerbNode> descendants = getAllHyponyms();
        String hyponyms = "";
        for (VerbNode t : descendants) {
            hyponyms += t.getSynsetId() + " ";
        }
        return hyponyms;
    }
    
     public String getAllEntailmentAsString() {
        String entailmentS = "";
        for (VerbNode t : entailment) {
            entailmentS += t.getSynsetId() + " ";
        }
        return entailmentS;
    }
    
     public String getVerbGroupAsString() {
        String verb_groupS = "";
        for (VerbNode t : verb_group) {
            verb_groupS += t.getSynsetId() + " ";
        }
        return verb_groupS;
    }
    
    public String getCauseAsString() {
        String causeS = "";
        for (VerbNode t : cause) {
            causeS += t.getSynsetId() + " ";
        }
        return causeS;
    }    
    
     public String getDerRelFromAsString() {
        String der_rel_fromS = "";
        if(derivationally_related_from != null)
            for (VerbRelatedNode t : derivationally_related_from) 
                der_rel_fromS += t.getSynset_id() + " ";
        return der_rel_fromS;
    }   

    public String getAlsoSeeAsString() {
        String also_seeS = "";
        for (VerbNode t : also_see) {
            also_seeS += t.getSynsetId() + " ";
        }
        return also_seeS;
    }

    public LinkedList<VerbNode> getAntonyms() {
        return antonyms;
    }

    public String getDetailedAllHypernymsAsString() {
        LinkedList<VerbNode> ancestors = getAllHypernyms();
        String hypernyms = "";
        for (VerbNode t : ancestors) {
            hypernyms += "[" + t.getSynsetId() + " " + t.getWordsAsString() + "]";
        }
        return hypernyms;
    }

    public String getDetailedAllHyponymsAsString() {
        LinkedList<VerbNode> descendants = getAllHyponyms();
        String hyponyms = "";
        for (VerbNode t : descendants) {
            hyponyms += "[" + t.getSynsetId() + " " + t.getWordsAsString() + "]";
        }
        return hyponyms;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public double getExtendedInformationContent() {
        // Same hyponym-based value as getInformationContent, used as the IS-A part.
        double isa_ic = 1 - (Math.log(getHyponymCount() + 1) / Math.log(2)) / (Math.log(VerbWordNetParser.TOTAL_VERB_COUNT) / Math.log(2));
        double avg_ant_ic = 0.0;
        for (VerbNode n : antonyms) {
            avg_ant_ic += n.getInformationContent();
        }
        if (antonyms.size() > 0) {
            avg_ant_ic = avg_ant_ic / antonyms.size();
        }

        double avg_mero_ic = 0.0;
        LinkedList<VerbNode> allMeronyms = new LinkedList<VerbNode>();
        // Union of entailed, verb-group and also-see nodes. A node already collected from an
        // earlier list is not added again from a later one, but duplicates inside a single list
        // remain.
        allMeronyms.addAll(entailment);
        
        LinkedList<VerbNode> shared = new LinkedList<VerbNode>();
        shared.addAll(entailment);
        shared.retainAll(verb_group);
        LinkedList<VerbNode> added = new LinkedList<VerbNode>();
        added.addAll(verb_group);
        added.removeAll(shared);
        allMeronyms.addAll(added);
        
        shared = new LinkedList<VerbNode>();
        shared.addAll(allMeronyms);
        shared.retainAll(also_see);
        added = new LinkedList<VerbNode>();
        added.addAll(also_see);
        added.removeAll(shared);
        allMeronyms.addAll(added);
        for (VerbNode n : allMeronyms) {
            avg_mero_ic += n.getInformationContent();
        }
        if (allMeronyms.size() > 0) {
            avg_mero_ic = avg_mero_ic / allMeronyms.size();
        }

        //TODO: Eliminar - no tiene sentido, no forman parte del wordnet
        double avg_holo_ic = 0.0;
        // allHolonyms stays empty because both lists added to it are freshly created and empty.
        // avg_holo_ic therefore stays 0 and adds nothing to other_ic.
        LinkedList<VerbNode> allHolonyms = new LinkedList<VerbNode>();
        added = new LinkedList<VerbNode>();
        allHolonyms.addAll(added);

        shared = new LinkedList<VerbNode>();
        shared.addAll(allMeronyms);
        added = new LinkedList<VerbNode>();
        added.removeAll(shared);
        allHolonyms.addAll(added);

        for (VerbNode n : allHolonyms) {
            avg_holo_ic += n.getInformationContent();
        }
        if (allHolonyms.size() > 0) {
            avg_holo_ic = avg_holo_ic / allHolonyms.size();
        }

        double extended_ic;
        double alfa = .2;
        // Size-weighted mean of the averages, which equals the mean IC over all antonyms and
        // collected neighbours. With none of them this is 0/0, which gives NaN, but that case
        // returns before the value is used.
        double other_ic = (avg_ant_ic * antonyms.size() + avg_holo_ic * allHolonyms.size() + avg_mero_ic * allMeronyms.size()) / (antonyms.size() + allHolonyms.size() + allMeronyms.size());
        double other_rel = antonyms.size() + allHolonyms.size() + allMeronyms.size();
        // With no antonyms or collected neighbours, the plain IS-A value is returned. Otherwise,
        // for example, isa_ic 0.8 and other_ic 0.5 give 0.8 * 0.8 + 0.2 * 0.5 = 0.74.
        if (other_rel == 0) {
            return isa_ic;
        } else {
            extended_ic = (1 - alfa) * isa_ic + alfa * other_ic;
            
        }
        return extended_ic;
    }

    public String getGloss() {
        return gloss;
    }

    public int getHypenymCount() {
        // Counts this node too, because getAllHypernyms includes it, so a root returns 1.
        return getAllHypernyms().size();
    }

    public int getHyponymCount() {
        // Counts transitive descendants, excluding this node, so a leaf returns 0.
        return getAllHyponyms().size();
    }

    public LinkedList<VerbNode> getImmediateHypernyms() {
        return hypernyms;
    }

    public String getImmediateHypernymsAsString() {
        String hypernymsS = "";
        for (VerbNode t : hypernyms) {
            hypernymsS += t.getSynsetId() + " ";
        }
        return hypernymsS;
    }

    public LinkedList<VerbNode> getImmediateHyponyms() {
        return hyponyms;
    }

    public String getImmediateHyponymsAsString() {
        String hyponymsS = "";
        for (VerbNode t : hyponyms) {
            hyponymsS += t.getSynsetId() + " ";
        }
        return hyponymsS;
    }

    public double getInformationContent() {
        // Computes 1 - log2(hyponyms + 1) / log2(TOTAL_VERB_COUNT). A leaf scores 1, and 3
        // hyponyms out of a total of 16 give 1 - 2/4 = 0.5. The value falls toward 0 as the node
        // covers more of the verbs, and every call repeats the full hyponym walk.
        return 1 - (Math.log(getHyponymCount() + 1) / Math.log(2)) / (Math.log(VerbWordNetParser.TOTAL_VERB_COUNT) / Math.log(2));
    }

    public LinkedList<VerbNode> getEntailment() {
        return entailment;
    }

    /**
     * Walks upward from both nodes one level at a time and accumulates every node seen on each
     * side. A node that appears on both sides is recorded, removed from both accumulated sets and
     * dropped from both frontiers, so its ancestors are not explored through it. Example: with A
     * and B both under P, and P under R, level 1 finds P, both frontiers then empty out, and the
     * result is {P}, so R is never reached. Two nodes with no shared ancestor give an empty set.
     */
    public HashSet<VerbNode> getMostSpecificCommonParents(VerbNode another) {
        HashSet<VerbNode> parents = new HashSet<VerbNode>();
        HashSet<VerbNode> myHypernyms = new HashSet<VerbNode>();
        HashSet<VerbNode> myFrontier = new HashSet<VerbNode>();
        myFrontier.add(this);
        HashSet<VerbNode> anotherHypernyms = new HashSet<VerbNode>();
        HashSet<VerbNode> anotherFrontier = new HashSet<VerbNode>();
        anotherFrontier.add(another);

        for (; !myFrontier.isEmpty() || !anotherFrontier.isEmpty(); myFrontier = getNextLevelOfHypernyms(myFrontier), anotherFrontier = getNextLevelOfHypernyms(anotherFrontier)) {
            myHypernyms.addAll(myFrontier);
            anotherHypernyms.addAll(anotherFrontier);
            LinkedList<VerbNode> common = removeCommonSynsets(myHypernyms, anotherHypernyms);
            if (common.size() > 0) {
                parents.addAll(common);
                myFrontier.removeAll(common);
                anotherFrontier.removeAll(common);
            }
        }
        return parents;
    }

    private HashSet<VerbNode> getNextLevelOfHypernyms(HashSet<VerbNode> previous) {
        HashSet<VerbNode> nextLevel = new HashSet<VerbNode>();
        Iterator<VerbNode> i = previous.iterator();
        while (i.hasNext()) {
            nextLevel.addAll(i.next().getImmediateHypernyms());
        }
        return nextLevel;
    }

    public LinkedList<VerbNode> getVerbGroup() {
        return verb_group;
    }

    /**
     * Each path lists ancestors from the immediate hypernym up to a root, excluding this node, and
     * a root returns one empty path. Example: A under B and C, both under R, gives [[B, R], [C,
     * R]], so there is one path per distinct upward route.
     */
    public LinkedList<LinkedList<VerbNode>> getPathsToRoot() {
        LinkedList<LinkedList<VerbNode>> masterList = new LinkedList<LinkedList<VerbNode>>();
        LinkedList<VerbNode> hypernyms = getImmediateHypernyms();
        if (hypernyms.isEmpty()) {
            masterList.add(new LinkedList<VerbNode>());
            return masterList;
        }
        for (VerbNode hypernym : hypernyms) {
            LinkedList<LinkedList<VerbNode>> paths = hypernym.getPathsToRoot();
            Iterator<LinkedList<VerbNode>> i = paths.iterator();
            while (i.hasNext()) {
                LinkedList<VerbNode> path = i.next();
                // Each recursive call builds fresh path lists, so prepending here does not change
                // the paths held by another caller.
                path.addFirst(hypernym);
                masterList.add(path);
            }
        }
        return masterList;
    }

    public LinkedList<VerbNode> getAlsoSee() {
        return also_see;
    }

    public String getSynsetId() {
        return synset_id;
    }

    /**
     * The format is word, sense, word, sense, each followed by a space, e.g. "run 1 go 3 ". Word
     * order follows Hashtable enumeration, not insertion.
     */
    public String getWordsAsString() {
        String wordsS = "";
        Enumeration<String> keys = words.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            Integer sense = words.get(key);
            wordsS += (key + " " + sense + " ");
        }
        return wordsS;
    }

    public boolean isLeaf() {
        return hyponyms.size() == 0;
    }

    public void print() {
        System.out.println("Synset ID: " + synset_id);
        System.out.println("Words: " + getWordsAsString());
        System.out.println("Synset GLOSS: " + gloss);
        System.out.println("Hypernyms: " + getDetailedAllHypernymsAsString());
        System.out.println("Hyponyms: " + getDetailedAllHyponymsAsString());
    }

    /**
     * Matches by object identity and removes each match from both sets through their iterators, so
     * the caller's accumulated sets shrink as a side effect.
     */
    private LinkedList<VerbNode> removeCommonSynsets(HashSet<VerbNode> nodeA, HashSet<VerbNode> nodeB) {
        LinkedList<VerbNode> common = new LinkedList<VerbNode>();
        Iterator<VerbNode> iA = nodeA.iterator();
        while (iA.hasNext()) {
            boolean removed = false;
            VerbNode sA = iA.next();
            Iterator<VerbNode> iB = nodeB.iterator();
            while (iB.hasNext()) {
                VerbNode sB = iB.next();
                if (sA == sB) {
                    common.add(sA);
                    iB.remove();
                    removed = true;
                    break;
                }
            }
            if (removed) {
                iA.remove();
            }
        }
        return common;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public void setNamespace(String namespace) {
        // Overwrites the synset id, so getSynsetId, every AsString output and the indexed synset
        // field use the new value from then on.
        this.synset_id = namespace;
    }
}
