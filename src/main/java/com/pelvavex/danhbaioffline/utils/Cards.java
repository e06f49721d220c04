package com.pelvavex.danhbaioffline.utils;

/**
 * Card values and their pictures. A card is 0..51: rank = value % 13, suit band = value / 13, the
 * bands in order bich (spades), tep (clubs), ro (diamonds), co (hearts). In Tien len and Sam rank 0
 * is the 3 and rank 12 the 2 (heo); in Mau binh and Poker rank 0 is the 2 and rank 12 the ace. Ba
 * cay uses 36 cards, value = band * 9 + rank, rank 0 the ace, bands tep, bich, co, ro.
 */
public class Cards {
	// SKELETON: cards_mb is filled by the card tables' work.
	public static int[] cards_mb = new int[52];

	// Tien len, Sam: heo (2) and ba (3)
	public static final Integer HEO_BICH = 12;
	public static final Integer HEO_TEP = 25;
	public static final Integer HEO_RO = 38;
	public static final Integer HEO_CO = 51;
	public static final Integer BA_BICH = 0;
	public static final Integer BA_TEP = 13;
	public static final Integer BA_RO = 26;
	public static final Integer BA_CO = 39;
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
