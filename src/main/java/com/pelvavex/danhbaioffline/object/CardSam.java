package com.pelvavex.danhbaioffline.object;

public class CardSam {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public String name;
	public int pos;
	public int isSam;

	public CardSam(String name, int pos, int isSam) {
		this.name = name;
		this.pos = pos;
		this.isSam = isSam;
	}
}
