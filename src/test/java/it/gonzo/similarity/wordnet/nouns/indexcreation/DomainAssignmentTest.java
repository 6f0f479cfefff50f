/*
 * Checks DomainAssignment reading a file of "synsetID-pos;domain" lines and looking it up both
 * ways: synset to domain and domain to synsets.
 */
package it.gonzo.similarity.wordnet.nouns.indexcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.PrintWriter;
import java.util.Arrays;

import org.junit.Test;

public class DomainAssignmentTest {

	@Test
	public void domainsOfSynsetsAndSynsetsOfDomains() throws Exception {
		File file = File.createTempFile("wn-domains", ".txt");
		file.deleteOnExit();
		// Lookups below use the bare ID, so the "-n" suffix is dropped when the file is read.
		try (PrintWriter out = new PrintWriter(file)) {
			out.println("03082979-n;electronics");
			out.println("02084071-n;animals");
			out.println("04216634-n;electronics");
		}
		DomainAssignment domains = new DomainAssignment();
		domains.readFile(file.getPath());
		assertEquals("animals", domains.getDomain("02084071"));
		// Synsets of one domain come back in file order.
		assertEquals(Arrays.asList("03082979", "04216634"), domains.getSynsetsByDomain("electronics"));
		// electronics occurs twice but is listed once, in first-seen order.
		assertEquals(Arrays.asList("electronics", "animals"), domains.domains);
		// A domain absent from the file gives null, not an empty list.
		assertNull(domains.getSynsetsByDomain("music"));
	}
}
