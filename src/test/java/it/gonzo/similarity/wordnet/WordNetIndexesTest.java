package it.gonzo.similarity.wordnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.gonzo.Fixtures;
import it.gonzo.similarity.wordnet.adjectives.AdjectiveIndexBroker;
import it.gonzo.similarity.wordnet.adverbs.AdverbIndexBroker;
import it.gonzo.similarity.wordnet.nouns.NounIndexBroker;
import it.gonzo.similarity.wordnet.senses.MostCommonSenseIndexBroker;
import it.gonzo.similarity.wordnet.verbs.VerbIndexBroker;
import it.gonzo.similarity.wordnet.verbs.indexcreation.VerbWordNetParser;

import java.util.Arrays;
import java.util.List;

import org.apache.lucene.document.Document;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The indexes that the builders write from WordNet 3.0, read back through the brokers.
 */
public class WordNetIndexesTest {

	private static NounIndexBroker nouns;

	@BeforeClass
	public static void build() throws Exception {
		Fixtures.wordNetIndexes();
		nouns = new NounIndexBroker("./NounIndex");
	}

	private static List<String> ids(Document doc, String field) {
		return Arrays.asList(doc.get(field).trim().split(" "));
	}

	/**
	 * Albert Einstein is an instance of physicist: his hypernyms start with himself, then
	 * physicist, and reach entity (00001740), whose IC is 0; words are in lower case.
	 */
	@Test
	public void nounIndex() {
		Document einstein = nouns.getHitsBySynsetID("10954498");
		List<String> hypernyms = ids(einstein, "hypernym");
		assertEquals("10954498", hypernyms.get(0));
		assertTrue(einstein.get("words").startsWith("einstein 0 "));
		assertEquals("10428004", hypernyms.get(1));
		assertTrue(hypernyms.contains("00001740"));
		assertEquals(ids(einstein, "instance_of"), ids(einstein, "ihypernym"));
		assertEquals(0.0, nouns.getIntrinsicIC("00001740"), 0);
		assertEquals("1", nouns.getHitsBySynsetID("00001740").get("depth"));
		// dog is a member of the genus Canis and of a pack, so its extended IC departs from its IC
		Document dog = nouns.getHitsBySynsetID("02084071");
		assertEquals("02083863 07994941 ", dog.get("member_holonym"));
		assertTrue(nouns.getExtendedIC("02084071") != nouns.getIntrinsicIC("02084071"));
		// 99999999 is no synset: the sum stops there, at dog's IC
		assertEquals(nouns.getIntrinsicIC("02084071"),
				nouns.getSumOfInformationContent(Arrays.asList("02084071", "99999999", "02121620").iterator(), "N", 0), 0);
	}

	/**
	 * restrain and inhibit are each other's hypernym in WordNet 3.0. refresh (00024649) has one
	 * antonym and one also-see verb, which weigh 0.2 as their mean IC in its extended IC.
	 */
	@Test
	public void verbIndex() {
		VerbIndexBroker verbs = new VerbIndexBroker("./VerbIndex");
		assertTrue(ids(verbs.getHitsBySynsetID("02422663"), "hypernym").contains("02423762"));
		assertTrue(verbs.getExtendedIC("02422663") > 0);
		assertEquals("00024814 ", verbs.getHitsBySynsetID("00024649").get("also_see"));
		double related = (verbs.getIntrinsicIC("00075021") + verbs.getIntrinsicIC("00024814")) / 2;
		assertEquals(0.8 * verbs.getIntrinsicIC("00024649") + 0.2 * related, verbs.getExtendedIC("00024649"), 1e-9);
		new VerbWordNetParser().parseOntology("missing/data.verb");
	}

	@Test
	public void adjectiveAndAdverbIndexes() {
		Document able = new AdjectiveIndexBroker("./AdjectiveIndex").getHitsBySynsetID("00001740");
		assertEquals("00002098 ", able.get("antonym"));
		assertEquals("05200169 05616246 ", able.get("attribute"));
		assertEquals("", able.get("pertainym_noun"));
		AdverbIndexBroker adverbs = new AdverbIndexBroker("./AdverbIndex");
		Document quickly = adverbs.getHitsByWord("quickly").getFirst();
		assertTrue(quickly.get("der_rel_from_adj").length() > 0);
	}

	/**
	 * bank's sense 1 (sloping land) is not its first line in index.sense.
	 */
	@Test
	public void mostCommonSenseComesFirst() {
		MostCommonSenseIndexBroker senses = new MostCommonSenseIndexBroker();
		assertEquals("09213565", senses.getMostCommonSense("bank", "N").get("synset_id"));
		assertEquals("02039413", senses.getMostCommonSense("bank", "V").get("synset_id"));
	}

	@Test
	public void glossAndMembership() {
		assertTrue(nouns.getGloss("02958343").startsWith("a motor vehicle with four wheels"));
		assertTrue(nouns.isContained("Automobile"));
		assertFalse(nouns.isContained("xyzzyq"));
	}
}
