package montytagger;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTagFormat;
import opennlp.tools.postag.POSTaggerME;

/**
 * Stand-in for MontyTagger's Java tagger (served by no registry): hands the tagging to OpenNLP's
 * maximum-entropy tagger with the en-pos-maxent.bin model on the classpath, keeping Penn Treebank
 * tags. Tag returns the whitespace-separated words as word/TAG tokens joined by single spaces.
 */
public class JMontyTagger {

	private final POSTaggerME tagger;

	public JMontyTagger() {
		try (InputStream model = JMontyTagger.class.getResourceAsStream("/en-pos-maxent.bin")) {
			tagger = new POSTaggerME(new POSModel(model), POSTagFormat.PENN);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String Tag(String text) {
		String trimmed = text.trim();
		if (trimmed.isEmpty())
			return "";
		String[] words = trimmed.split("\\s+");
		String[] tags = tagger.tag(words);
		StringBuilder tagged = new StringBuilder();
		for (int i = 0; i < words.length; i++) {
			if (i > 0)
				tagged.append(' ');
			tagged.append(words[i]).append('/').append(tags[i]);
		}
		return tagged.toString();
	}
}
