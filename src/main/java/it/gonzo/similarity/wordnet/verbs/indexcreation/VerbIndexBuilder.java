/*
 * Writes one Lucene document per verb synset, taken from the parser's node table, into the
 * VerbIndex directory. Each document stores the synset id, the words, an optional gloss, the
 * information content values, the depth, and space-separated synset-id lists for each relation.
 * Every field is analyzed with a whitespace analyzer, so each id in a list becomes its own term.
 * The depth-weighted IC fields scale each IC by depth divided by MAX_DEPTH. createIndex writes
 * into the directory that the constructor opened.
 */
package it.gonzo.similarity.wordnet.verbs.indexcreation;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.SimpleFSDirectory;

public class VerbIndexBuilder {
    
    private static final String POS_TO_PARSE = "Verb";

    private SimpleFSDirectory INDEX_DIR;
    // TODO improve MAX_DEPTH initialization
    public int MAX_DEPTH = 13;
    /****************************
     * **** INDEX ATTRIBUTES ****
     ****************************/
    public static final String SYNSET = "synset";
    public static final String GLOSS = "gloss";
    public static final String POS = "pos";
    public static final String WORDS = "words";
    public static final String ALL_HYPERNYM = "hypernym";
    public static String ALL_HYPONYM = "hyponym";
    public static String ANTONYM = "antonym";
    public static String ENTAILMENT = "entailment";
    public static String CAUSE = "cause";
    public static String ALSO_SEE = "also_see";
    public static String VERB_GROUP = "verb_group";
    public static String RELATED_FROM = "der_rel_from";
    public static String INFORMATION_CONTENT = "ic";
    public static String EXTENDED_INFORMATION_CONTENT = "extended_ic";
    private final String DEPTH = "depth";
    public static final String DIIC = "DepthIIC";
    public static final String DEIC = "DepthEIC";
    private final String IMMEDIATE_HYPERNYM = "ihypernym";
    private final String IMMEDIATE_HYPONYM = "ihyponym";

    private VerbWordNetParser parser;

    public VerbIndexBuilder(VerbWordNetParser parser) {

        try {
            // Relative path resolved against the working directory. WordNetVerbSimilarityMeasure
            // opens the same ./VerbIndex.
            INDEX_DIR = new SimpleFSDirectory(new File("VerbIndex"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.parser = parser;
    }
    
    public void createIndex() {

        IndexWriter writer = null;
        Hashtable<String, VerbNode> current = null;
        try {
            // Create index writer
            writer = new IndexWriter(INDEX_DIR, new WhitespaceAnalyzer(), IndexWriter.MaxFieldLength.UNLIMITED);
            // Every node in the parser's table becomes one document, written in Hashtable
            // iteration order.
            current = parser.getNodes();
            // Build the index
            for (VerbNode n : current.values()) {
                Document doc = new Document();
                doc.add(new Field(SYNSET, n.getSynsetId(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(WORDS, n.getWordsAsString(), Field.Store.YES, Field.Index.ANALYZED));
                // The gloss is optional, and a node without one gets no gloss field at all rather
                // than an empty one.
                if (n.getGloss() != null) {
                    doc.add(new Field(GLOSS, n.getGloss(), Field.Store.YES, Field.Index.ANALYZED));
                }
                // Numbers are stored as their decimal string form, and readers such as
                // VerbIndexBroker parse them back with Double.parseDouble.
                doc.add(new Field(INFORMATION_CONTENT, String.valueOf(n.getInformationContent()), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(EXTENDED_INFORMATION_CONTENT, String.valueOf(n.getExtendedInformationContent()), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(ALL_HYPERNYM, n.getAllHypernymsAsString(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(ALL_HYPONYM, n.getAllHyponymsAsString(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(ENTAILMENT, n.getAllEntailmentAsString(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(CAUSE, n.getCauseAsString(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(ALSO_SEE, n.getAlsoSeeAsString(), Field.Store.YES, Field.Index.ANALYZED));                                
                doc.add(new Field(VERB_GROUP, n.getVerbGroupAsString(), Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(RELATED_FROM, n.getDerRelFromAsString(), Field.Store.YES, Field.Index.ANALYZED));
                // The depth comes from setDepth on the node and is 0 if it was never set, which
                // makes both depth-weighted fields 0.
                doc.add(new Field(DEPTH, n.getDepth() + "", Field.Store.YES, Field.Index.ANALYZED));
                // The cast keeps the depth ratio fractional. With IC 0.5, depth 4 and MAX_DEPTH 13
                // this gives 0.5 * 4 / 13 ≈ 0.154, whereas integer division would give 0 for any
                // depth below 13.
                doc.add(new Field(DIIC, n.getInformationContent() * ((double) n.getDepth() / MAX_DEPTH) + "", Field.Store.YES, Field.Index.ANALYZED));
                doc.add(new Field(DEIC, n.getExtendedInformationContent() * ((double) n.getDepth() / MAX_DEPTH) + "", Field.Store.YES, Field.Index.ANALYZED));

                writer.addDocument(doc);
            }
            System.out.println("Saving index....");
            // optimize merges the segments, and close then commits the index so readers can see
            // the documents.
            writer.optimize();
            writer.close();

            System.out.println("Done..");
        } catch (IOException e) {
            // TODO should rollback
            System.gc();
            e.printStackTrace();
        }
    }
}
