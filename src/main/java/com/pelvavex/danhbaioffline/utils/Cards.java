/*
 * Maps each game's card numbering to the face pictures. FACES lists the pictures suit by suit,
 * each from the ace to the king. The static block builds one lookup array per numbering by
 * shifting the rank, and the named constants give the values of special cards in each numbering.
 */
package com.pelvavex.danhbaioffline.utils;

import com.pelvavex.danhbaioffline.R;

/**
 * Card values and their pictures. A card is 0..51: rank = value % 13, suit band = value / 13, the
 * bands in order bich (spades), tep (clubs), ro (diamonds), co (hearts). In Tien len and Sam rank 0
 * is the 3 and rank 12 the 2 (heo); in Mau binh and Poker rank 0 is the 2 and rank 12 the ace. Ba
 * cay uses 36 cards, value = band * 9 + rank, rank 0 the ace, bands tep, bich, co, ro.
 */
public class Cards {
	// the pictures, suit 1 bich, 2 tep, 3 ro, 4 co, each from the ace to the king
	private static final int[] FACES = {
			R.drawable.card101, R.drawable.card102, R.drawable.card103, R.drawable.card104, R.drawable.card105, R.drawable.card106, R.drawable.card107, R.drawable.card108, R.drawable.card109, R.drawable.card110, R.drawable.card111, R.drawable.card112, R.drawable.card113,
			R.drawable.card201, R.drawable.card202, R.drawable.card203, R.drawable.card204, R.drawable.card205, R.drawable.card206, R.drawable.card207, R.drawable.card208, R.drawable.card209, R.drawable.card210, R.drawable.card211, R.drawable.card212, R.drawable.card213,
			R.drawable.card301, R.drawable.card302, R.drawable.card303, R.drawable.card304, R.drawable.card305, R.drawable.card306, R.drawable.card307, R.drawable.card308, R.drawable.card309, R.drawable.card310, R.drawable.card311, R.drawable.card312, R.drawable.card313,
			R.drawable.card401, R.drawable.card402, R.drawable.card403, R.drawable.card404, R.drawable.card405, R.drawable.card406, R.drawable.card407, R.drawable.card408, R.drawable.card409, R.drawable.card410, R.drawable.card411, R.drawable.card412, R.drawable.card413 };
	public static final int CARD_BACK = R.drawable.cardback;

	// Mau binh and Poker values (rank 0 the 2, rank 12 the ace) to pictures
	public static final int[] cards_mb = new int[52];
	// Tien len and Sam values (rank 0 the 3, rank 11 the ace, rank 12 the 2) to pictures
	public static final int[] cards_tl = new int[52];
	// Ba cay values (band * 9 + rank, rank 0 the ace; bands tep, bich, co, ro) to pictures
	public static final int[] cards_bc = new int[36];

	static {
		// The block must stay below FACES and the arrays it fills, since Java forbids reading a
		// static field before its declaration. rank + 1 puts the Mau binh 2 (rank 0) on picture 1
		// and its ace (rank 12) on picture 0. rank + 2 puts the Tien len 3 on picture 2, its ace
		// (rank 11) on 0 and its 2 (rank 12) on 1.
		for (int v = 0; v < 52; v++) {
			int band = v / 13, rank = v % 13;
			cards_mb[v] = FACES[band * 13 + (rank + 1) % 13];
			cards_tl[v] = FACES[band * 13 + (rank + 2) % 13];
		}
		// Maps the Ba cay band order (tep, bich, co, ro) to the FACES rows (bich, tep, ro, co):
		// value 27, the ace of ro, reads row 2 at index 0, which is FACES[26].
		int[] bandSuit = { 1, 0, 3, 2 };
		for (int v = 0; v < 36; v++) {
			cards_bc[v] = FACES[bandSuit[v / 9] * 13 + v % 9];
		}
	}

	// Tien len, Sam: heo (2) and ba (3)
	public static final Integer HEO_BICH = 12;
	public static final Integer HEO_TEP = 25;
	public static final Integer HEO_RO = 38;
	public static final Integer HEO_CO = 51;
	public static final Integer BA_BICH = 0;
	public static final Integer BA_TEP = 13;
	public static final Integer BA_RO = 26;
	public static final Integer BA_CO = 39;
	/**
	 * In the Tien len numbering the ace is rank 11.
	 */
	public static final Integer ACE_BICH = 11;
	public static final Integer ACE_TEP = 24;
	public static final Integer ACE_RO = 37;
	public static final Integer ACE_CO = 50;

	// Mau binh, Poker: hai (2) and ace
	public static final Integer HAI_BICH = 0;
	public static final Integer HAI_TEP = 13;
	public static final Integer HAI_RO = 26;
	public static final Integer HAI_CO = 39;
	public static final Integer ACE_BICH_MB = 12;
	public static final Integer ACE_TEP_MB = 25;
	public static final Integer ACE_RO_MB = 38;
	public static final Integer ACE_CO_MB = 51;

	// Ba cay: aces, the ace of ro is the top card
	public static final Integer ACE_TEP_BC = 0;
	public static final Integer ACE_BICH_BC = 9;
	public static final Integer ACE_CO_BC = 18;
	public static final Integer ACE_RO_BC = 27;
}
