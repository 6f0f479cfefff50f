/*
 * Looks up WordNet sense documents in a Lucene 3.0 index opened from ./SenseIndex in the working
 * directory. The constructor opens a searcher and a query parser that targets the word field.
 * getMostCommonSense parses a query, takes up to 50 top-scoring hits and returns the first one
 * whose pos field matches the requested part of speech. getInstance hands out one lazily created
 * shared broker, but the public constructor can also build separate ones.
 */
package it.gonzo.similarity.wordnet.senses;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

public class MostCommonSenseIndexBroker {

    public static final String WORD = "word";
    public static final String SYNSET_ID = "synset_id";
    public static final String POS = "pos";
    private static final Version VERSION = Version.LUCENE_30;
    String[] fields = {WORD, POS};
    private Searcher _searcher;
    private QueryParser _parser;
    private static MostCommonSenseIndexBroker _instance;

    /*
     * to Singleton pattern
     */
    public static MostCommonSenseIndexBroker getInstance() {
        // The broker is built on the first call and the same object is returned afterwards.
        if (_instance == null) {
            _instance = new MostCommonSenseIndexBroker();
        }
        return _instance;
    }

    /*
     * constructor
     */
    public MostCommonSenseIndexBroker() {
        // If the directory cannot be opened, the stack trace is printed, a hint about where the
        // index belongs follows, and both fields stay null.
        try {
            _searcher = new IndexSearcher(FSDirectory.open(new File("./SenseIndex")));
            _parser = new QueryParser(VERSION, WORD, new StandardAnalyzer(VERSION));
        } catch (IOException ex) {
            ex.printStackTrace();
            System.err.println("");
            System.err.println("Please place the ./SenseIndex in the working directory.");
        }
    }

    /*
     * Parse the results of the query 
     * to return the most Common Sense synonym using the pos of the term to disambiguate
     */
    public Document getMostCommonSense(String query, String POS1) {
        // Only the 50 best-scoring hits are examined, so a sense with the requested part of speech
        // that ranks lower is not found.
        TopScoreDocCollector collector = TopScoreDocCollector.create(50, false);
        try {
            // The query string goes through QueryParser syntax, so a malformed query ends in the
            // ParseException branch and the method returns null.
            Query q = _parser.parse(query);
            _searcher.search(q, collector);
            ScoreDoc[] hits = collector.topDocs().scoreDocs;
            // Hits come in descending score order, so the highest-scoring document with a matching
            // pos wins. Documents without a pos field are skipped, and null is returned when
            // nothing matches.
            for (int i = 0; i < hits.length; i++) {
                Document hitDoc = _searcher.doc(hits[i].doc);
                if (hitDoc.get(POS) != null) {
                    String pos = hitDoc.get(POS);
                    if (pos.equalsIgnoreCase(POS1)) {
                        return hitDoc;
                    }
                }
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
