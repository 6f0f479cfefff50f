/*
 * Pairs a word with its part-of-speech tag in a mutable holder; toString and print give the same
 * "Word: ... POS: ..." text, and print writes it to standard output.
 */
package it.gonzo.similarity.utils;

public class TaggedToken {
		private String word;
		private String POS;
		
		public TaggedToken(String word, String POS){
			this.word=word;
			this.POS=POS;
		}
		public String getPOS() {
			return POS;
		}
		public void setPOS(String POS) {
			this.POS=POS;
		}
		public String getWord() {
			return word;
		}
		public void setWord(String word) {
			this.word = word;
		}
		public void print(){
			System.out.println("Word: "+word+" POS: "+POS);
		}
		public String toString(){
			return "Word: "+word+" POS: "+POS;
		}
	}
