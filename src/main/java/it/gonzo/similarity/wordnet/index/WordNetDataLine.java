package it.gonzo.similarity.wordnet.index;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * One synset line of a WordNet 3.0 data file (data.noun, data.adj, data.adv): its id, its words
 * with their lex ids, its pointers and its gloss. Words are kept in lower case, without the
 * adjective markers (a), (p) and (ip).
 */
public class WordNetDataLine {

	public String synset_id;
	public LinkedHashMap<String, Integer> words = new LinkedHashMap<String, Integer>();
	/**
	 * Each pointer is {symbol, target synset id, target part of speech}.
	 */
	public LinkedList<String[]> pointers = new LinkedList<String[]>();
	public String gloss;

	public WordNetDataLine(String line) {
		// The gloss starts two characters after '|', past the bar and its following space.
		gloss = line.substring(line.indexOf('|') + 2).trim();
		StringTokenizer st = new StringTokenizer(line.substring(0, line.indexOf('|')), " ");
		synset_id = st.nextToken();
		// skip the lexicographer file number and the synset type
		st.nextToken();
		st.nextToken();
		// The word count and the lex ids are hexadecimal, the pointer count is decimal.
		int num_of_words = Integer.parseInt(st.nextToken(), 16);
		for (int i = 0; i < num_of_words; i++) {
			String word = st.nextToken().replaceAll("\\(.*\\)$", "").toLowerCase();
			words.put(word, Integer.parseInt(st.nextToken(), 16));
		}
		int num_of_pointers = Integer.parseInt(st.nextToken());
		for (int i = 0; i < num_of_pointers; i++) {
			pointers.add(new String[] {st.nextToken(), st.nextToken(), st.nextToken()});
			// Discards the source/target field.
			st.nextToken();
		}
	}

	/**
	 * Reads every synset line of the data file, skipping the header lines, which start with two
	 * spaces.
	 */
	public static LinkedList<WordNetDataLine> readDataFile(String data_file) throws IOException {
		LinkedList<WordNetDataLine> lines = new LinkedList<WordNetDataLine>();
		BufferedReader data = new BufferedReader(new FileReader(data_file));
		String line;
		while ((line = data.readLine()) != null) {
			if (!line.startsWith("  "))
				lines.add(new WordNetDataLine(line));
		}
		data.close();
		return lines;
	}

	/**
	 * Space-separated ids of the pointer targets whose symbol is one of the given space-separated
	 * symbols and, when target_pos is not null, whose part of speech is one of its letters.
	 */
	public String getTargets(String symbols, String target_pos) {
		String targets = "";
		for (String[] p : pointers) {
			if (Arrays.asList(symbols.split(" ")).contains(p[0]) && (target_pos == null || target_pos.contains(p[2])))
				targets += p[1] + " ";
		}
		return targets;
	}

	/**
	 * Format is "word lexid word lexid " with a trailing space, as VerbNode.getWordsAsString.
	 */
	public String getWordsAsString() {
		String wordsS = "";
		for (String word : words.keySet()) {
			wordsS += (word + " " + words.get(word) + " ");
		}
		return wordsS;
	}
}
