/*
 * Tests hands of Integer card values for card-game combinations and extracts the cards that form
 * them. For a card value, value % 13 is the rank and value / 13 is the suit, so cards of one rank
 * lie 13, 26 or 39 apart and the suits fill the blocks 0–12, 13–25, 26–38 and 39–51. The check
 * methods answer yes or no. The get methods return the cards, and many of them build on the greedy
 * scanners getFourKind, getThreeKind, getPair and getDescendingStraight. The Chi methods mostly
 * trim or pad those results to five cards, either by dropping cards from the front after
 * CardsSort.sortCardSuit or by appending leftover cards. One group compares values in blocks of 9
 * instead of 13, and no state is shared beyond the constant maxSuit.
 */
package com.pelvavex.danhbaioffline.utils;

import java.util.Vector;

public class CardsCheck {
    /**
     * Divisor for both parts of a card value. value % 13 gives the rank used in every rank
     * comparison, and value / 13 gives the suit used by isHigherSuit, so card 20 has rank 7 and
     * suit 1.
     */
    public static final int maxSuit = 13;

    /**
     * Becomes true as soon as one card has all three cards 13, 26 and 39 above it in the vector,
     * and only the suit-0 member of a complete rank can satisfy that. An empty vector gives false.
     */
    public static boolean checkFourKind(Vector cardVector) {
        boolean checkFourKind = false;
        int index = 0;
        for (index = 0; index < cardVector.size(); index++) {
            if (((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 13)) != -1) && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 26)) != -1))
                    && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 39)) != -1)) {
                checkFourKind = true;
                break;
            }
        }
        return checkFourKind;
    }

    /**
     * Returns vector positions, not card values: the given index followed by the indexes of the
     * cards 13, 26 and 39 higher. It returns null when any of them is missing, so only a suit-0
     * card at cardIndex can succeed.
     */
    public static int[] getFourKind(Vector cardVector, int cardIndex) {
        if (((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 13)) != -1) && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 26)) != -1))
                && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 39)) != -1)) {
            return new int[] {cardIndex, cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 13)), cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 26)), cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(cardIndex)).intValue() + 39))};
        }
        return null;
    }

    /**
     * Greedily collects complete four-of-a-kind groups, four cards each in order of discovery, so
     * a hand holding three such ranks returns 12 cards. src must not be empty, because its first
     * card is read before any check.
     */
    public static Vector getFourKind(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> fourKind = new Vector<Integer>();
        Vector<Integer> remain = new Vector<Integer>();
        // cardRemove is always the first card still in temp. Each outer pass either takes its
        // whole rank or marks it in remain, and both lists are stripped from temp afterwards, so
        // temp shrinks on every pass and the loop ends.
        Integer cardRemove = temp.get(0);
        boolean doing = true;
        while (doing) {
            // The loop variable is never read. Every iteration tests the same cardRemove, so the
            // loop stops only at the first match or else fills remain with copies of cardRemove.
            for (int i = 0; i < temp.size(); i++) {
                // The four branches cover cardRemove being in suit 0, 1, 2 or 3 of its rank, each
                // looking for the other three at offsets that stay inside that rank. Partners are
                // searched in src, not temp.
                if (((src.indexOf(Integer.valueOf(cardRemove.intValue() + 13)) != -1) && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 26)) != -1))
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 39)) != -1)) {
                    fourKind.add(cardRemove);
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 13))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 26))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 39))));
                    break;
                } else if (((src.indexOf(Integer.valueOf(cardRemove.intValue() - 13)) != -1) && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 13)) != -1))
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 26)) != -1)) {
                    fourKind.add(cardRemove);
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 13))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 13))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 26))));
                    break;
                } else if (((src.indexOf(Integer.valueOf(cardRemove.intValue() - 26)) != -1) && (src.indexOf(Integer.valueOf(cardRemove.intValue() - 13)) != -1))
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 13)) != -1)) {
                    fourKind.add(cardRemove);
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 26))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 13))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() + 13))));
                    break;
                } else if (((src.indexOf(Integer.valueOf(cardRemove.intValue() - 39)) != -1) && (src.indexOf(Integer.valueOf(cardRemove.intValue() - 26)) != -1))
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() - 13)) != -1)) {
                    fourKind.add(cardRemove);
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 39))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 26))));
                    fourKind.add((Integer) src.get(src.indexOf(Integer.valueOf(cardRemove.intValue() - 13))));
                    break;
                } else {
                    remain.add(cardRemove);
                }
            }
            // Removing the found group takes every card of that rank out of temp, so no later
            // cardRemove can rediscover it. Removing remain drops the card that matched nothing.
            temp.removeAll(fourKind);
            temp.removeAll(remain);
            if (!temp.isEmpty()) {
                cardRemove = temp.get(0);
            } else {
                doing = false;
            }
        }
        return fourKind;
    }

    /**
     * True when some card has at least two of the cards 13, 26 and 39 above it. The three branches
     * cover +13/+26, then +26/+39 inside the negated test, then +13/+39. For cards 5, 31, 44, card
     * 5 has +26 and +39, so the result is true.
     */
    public static boolean checkThreeKind(Vector cardVector) {
        boolean checkThreeKind = false;
        int index = 0;
        for (index = 0; index < cardVector.size(); index++) {
            if ((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 13)) != -1)
                    && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 26)) != -1)) {
                checkThreeKind = true;
                break;
            } else if (!((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 13)) != -1)
                    && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 39)) != -1))) {
                if ((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 26)) != -1)
                        && (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index)).intValue() + 39)) != -1)) {
                    checkThreeKind = true;
                    break;
                }
            } else {
                checkThreeKind = true;
                break;
            }
        }
        return checkThreeKind;
    }

    /**
     * Collects three cards of a rank, searching only upward from each cardRemove. A null or empty
     * src returns an empty vector. With the full rank 5, 18, 31, 44 in that order, card 5 takes 5,
     * 18, 31, and 44 is later left unmatched.
     */
    public static Vector getThreeKind(Vector src) {
        Vector<Integer> threeKind = null;
        if((src == null) || (src.isEmpty())) {
            threeKind = new Vector<Integer>();
            return threeKind;
        }
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        threeKind = new Vector<Integer>();
        Vector<Integer> remain = new Vector<Integer>();
        Integer cardRemove = temp.get(0);
        boolean doing = true;
        while (doing) {
            // As in getFourKind, the index is unused and each iteration re-tests cardRemove. The
            // first matching branch picks the partners in the priority +13/+26, then +13/+39, then
            // +26/+39.
            for (int i = 0; i < temp.size(); i++) {
                if ((src.indexOf(Integer.valueOf(cardRemove.intValue() + 13)) != -1)
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 26)) != -1)) {
                    threeKind.add(cardRemove);
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 13))));
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 26))));
                    break;
                } else if ((src.indexOf(Integer.valueOf(cardRemove.intValue() + 13)) != -1)
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 39)) != -1)) {
                    threeKind.add(cardRemove);
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 13))));
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 39))));
                    break;
                } else if ((src.indexOf(Integer.valueOf(cardRemove.intValue() + 26)) != -1)
                        && (src.indexOf(Integer.valueOf(cardRemove.intValue() + 39)) != -1)) {
                    threeKind.add(cardRemove);
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 26))));
                    threeKind.add((Integer) src.get(src.indexOf(Integer
                            .valueOf(cardRemove.intValue() + 39))));
                    break;
                } else {
                    remain.add(cardRemove);
                }
            }
            // Stripping the found cards and the unmatched card makes temp shrink each pass, so the
            // while loop ends when temp is empty.
            temp.removeAll(threeKind);
            temp.removeAll(remain);
            if (!temp.isEmpty()) {
                cardRemove = temp.get(0);
            } else {
                doing = false;
            }
        }
        return threeKind;
    }

    /**
     * True when any card has another card of its rank 13, 26 or 39 above it. Testing upward from
     * every card covers both orders of a pair, and an empty vector gives false.
     */
    public static boolean checkPair(Vector cardVector) {
        int index = 0;
        boolean checkPair = false;
        for (index = 0; index < cardVector.size(); index++) {
            if (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index))
                    .intValue() + 13)) != -1) {
                checkPair = true;
                break;
            } else if (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index))
                    .intValue() + 26)) != -1) {
                checkPair = true;
                break;
            } else if (cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index))
                    .intValue() + 39)) != -1) {
                checkPair = true;
                break;
            }

        }
        return checkPair;
    }

    /**
     * Pairs cards greedily: the first card still in temp joins the first later card of the same
     * rank, and both enter the result. Three cards of one rank give one pair and a leftover, and
     * four give two pairs, so a four of a kind yields 4 entries.
     */
    public static Vector getPair(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> pair = new Vector<Integer>();
        Vector<Integer> remain = new Vector<Integer>();
        if (!src.isEmpty()) {
            Integer cardRemove = temp.get(0);
            boolean doing = true;
            while (doing) {
                for (int i = 0; i < temp.size(); i++) {
                    // At i = 0, card is cardRemove itself. No offset in the test is zero, so a
                    // card never pairs with itself, and cardRemove is added to remain on that
                    // pass.
                    Integer card = temp.get(i);
                    // Same-rank cards in the range 0 to 51 lie exactly 13, 26 or 39 apart in
                    // either direction, which is what these offsets test. Repeated offsets do not
                    // change the outcome.
                    if ((card.intValue() == cardRemove.intValue() + 13)
                            || (card.intValue() == cardRemove.intValue() + 26)
                            || (card.intValue() == cardRemove.intValue() + 39)
                            || (card.intValue() == cardRemove.intValue() - 13)
                            || (card.intValue() == cardRemove.intValue() + 13)
                            || (card.intValue() == cardRemove.intValue() + 26)
                            || (card.intValue() == cardRemove.intValue() - 13)
                            || (card.intValue() == cardRemove.intValue() - 26)
                            || (card.intValue() == cardRemove.intValue() + 13)
                            || (card.intValue() == cardRemove.intValue() - 13)
                            || (card.intValue() == cardRemove.intValue() - 26)
                            || (card.intValue() == cardRemove.intValue() - 39)) {
                        pair.add(cardRemove);
                        pair.add(card);
                        break;
                    } else {
                        remain.add(cardRemove);
                    }
                }
                // cardRemove sits in remain even when it was paired, so removing remain also drops
                // it, and its partner leaves through pair. temp therefore loses at least one card
                // per pass.
                temp.removeAll(pair);
                temp.removeAll(remain);
                if (!temp.isEmpty()) {
                    cardRemove = temp.get(0);
                } else {
                    doing = false;
                }
            }
        }
        return pair;
    }

    /**
     * Returns, in input order, every card equal to one of the four HEO constants, or an empty
     * vector when there are none.
     */
    public static Vector getHeo(Vector checkArray) {
        Vector<Integer> heo = new Vector<Integer>();
        for (int i = 0; i < checkArray.size(); i++) {
            if (((Integer) checkArray.get(i)).equals(Cards.HEO_BICH)
                    || ((Integer) checkArray.get(i)).equals(Cards.HEO_TEP)
                    || ((Integer) checkArray.get(i)).equals(Cards.HEO_RO)
                    || ((Integer) checkArray.get(i)).equals(Cards.HEO_CO)) {
                heo.add((Integer) checkArray.get(i));
            }
        }
        return heo;
    }

    public static boolean checkHeo(int number) {
        return ((number == Cards.HEO_BICH.intValue()) || (number == Cards.HEO_TEP.intValue()))
                || ((number == Cards.HEO_RO.intValue()) || (number == Cards.HEO_CO.intValue()));
    }

    /**
     * Matches with Integer.equals, so any element equal in value to heo counts.
     */
    public static boolean checkThoiHeo(Vector checkArray, Integer heo) {
        boolean heoXuat = false;
        for (Integer item : (Vector<Integer>) checkArray) {
            if (item.equals(heo)) {
                heoXuat = true;
                break;
            }
        }
        return heoXuat;

    }

    /**
     * A user card beats a table card on a higher rank, or on an equal rank with a higher suit. For
     * 20 against 7, both ranks are 7 and the suits are 1 and 0, so 20 wins; 6 against 20 loses on
     * rank 6 < 7.
     */
    public static boolean checkCardMaxTLMN(int cardUser, int cardTable) {
        return isHigherRank(cardUser, cardTable)
                || (isSameRank(cardUser, cardTable) && isHigherSuit(cardUser, cardTable));
    }

    private static boolean isHigherRank(int a, int b) {
        return a % maxSuit > b % maxSuit;
    }

    private static boolean isSameRank(int a, int b) {
        return a % maxSuit == b % maxSuit;
    }

    private static boolean isHigherSuit(int a, int b) {
        return a / maxSuit > b / maxSuit;
    }

    /**
     * Compares only the last card of each vector, after CardsSort.sortCardSuit, using the
     * rank-then-suit rule of checkCardMaxTLMN. Both vectors must be non-empty.
     */
    public static boolean checkStraightMax(Vector pUser,Vector pTable)
    {
        Vector pUserSort=CardsSort.sortCardSuit(pUser);
        Vector pTableSort=CardsSort.sortCardSuit(pTable);
        int cardTable=(Integer)pTableSort.elementAt(pTableSort.size()-1);
        int cardUser=(Integer)pUserSort.elementAt(pUserSort.size()-1);
        return CardsCheck.checkCardMaxTLMN(cardUser,cardTable);
    }

    /**
     * Matches on rank only: card 5 is found in a vector holding 18, because both have rank 5.
     */
    public static boolean containCard(Vector vect, int card) {
        boolean result = false;
        for (Integer item : (Vector<Integer>) vect) {
            if (item % maxSuit == card % maxSuit) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Unlike checkCardMaxTLMN, an equal rank never wins here, since suits are not compared.
     */
    public static boolean checkCardMaxSam(int cardUser, int cardTable) {
        return isHigherRank(cardUser, cardTable);
    }


    public static boolean checkHeoInStraight(Vector src) {
        boolean result = false;
        for (Integer card : (Vector<Integer>) src) {
            if (checkHeo(card)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static boolean isThreeCard(int card) {
        return ((card == Cards.BA_BICH.intValue()) || (card == Cards.BA_TEP.intValue()))
                || (card == Cards.BA_RO.intValue() || (card == Cards.BA_CO.intValue()));
    }

    public static boolean checkCardAce(int card) {
        return ((card == Cards.ACE_BICH.intValue()) || (card == Cards.ACE_TEP.intValue()))
                || (card == Cards.ACE_RO.intValue() || (card == Cards.ACE_CO.intValue()));
    }

    /**
     * Needs at least three cards. After sorting, each later card's rank must be exactly one above
     * the last rank accepted. When the first card's rank passes isThreeCard, the first heo card
     * met is passed over once without moving temp; otherwise any heo card fails the check.
     */
    public static boolean checkStraightSam(Vector src) {
        if (src.size() < 3) return false;
        boolean result = false;
        src = CardsSort.sortCardSuit(src);
        int i = 1;
        int firstNumberCard = ((Integer) src.get(0)) % maxSuit;
        int flag = 0;
        int temp = firstNumberCard;
        while (i < src.size()) {
            // isThreeCard receives the rank firstNumberCard, not a full card value, and compares
            // that rank with the BA constants.
            if (isThreeCard(firstNumberCard)) {
                // flag limits the pass-over to one heo card; a second heo card falls through to
                // the rank test.
                if (checkHeo((Integer) src.get(i)) && flag == 0) {
                    flag = 1;
                    result = true;
                } else {
                    if (temp != ((Integer) src.get(i)) % maxSuit - 1) {
                        result = false;
                        break;
                    } else {
                        result = true;
                    }
                    temp = ((Integer) src.get(i)) % maxSuit;
                }
            } else {
                if (checkHeo((Integer) src.get(i))) {
                    result = false;
                    break;
                } else {
                    if (temp != ((Integer) src.get(i)) % maxSuit - 1) {
                        result = false;
                        break;
                    } else {
                        result = true;
                    }
                    temp = ((Integer) src.get(i)) % maxSuit;
                }
            }
            i++;
        }
        return result;
    }

    /**
     * Walks the sorted cards from the first, keeping each card whose rank is one above the last
     * kept and skipping others without restarting. Ranks 2, 3, 3, 4, 7 keep 2, 3, 4. Fewer than
     * three kept cards give an empty vector, and src must not be empty.
     */
    public static Vector getStraightSam(Vector src) {
        Vector<Integer> straight = new Vector<Integer>();
        src = CardsSort.sortCardSuit(src);
        int temp = ((Integer) src.get(0)) % maxSuit;
        straight.add((Integer) src.get(0));
        for (int i = 1; i < src.size(); i++) {
            if (temp == ((Integer) src.get(i)) % maxSuit - 1) {
                temp = ((Integer) src.get(i)) % maxSuit;
                straight.add((Integer) src.get(i));
            }
        }
        if (straight.size() < 3) {
            straight.clear();
        }
        return straight;
    }

    private static boolean isTwoCard(int a) {
        return ((a == Cards.HAI_BICH.intValue()) || (a == Cards.HAI_TEP.intValue()))
                || (a == Cards.HAI_RO.intValue() || (a == Cards.HAI_CO.intValue()));
    }

    private static boolean isAceMB(int number) {
        return ((number == Cards.ACE_BICH_MB.intValue())
                || (number == Cards.ACE_TEP_MB.intValue()))
                || (number == Cards.ACE_RO_MB.intValue() || (number == Cards.ACE_CO_MB
                .intValue()));
    }

    /**
     * Same walk as checkStraightSam, but here the card passed over is the first isAceMB card, when
     * the first card's rank passes isTwoCard. Other hands reject no particular card; each rank
     * must simply be one above the last. Fewer than three cards give false.
     */
    public static boolean checkStraightMauBinh(Vector src) {
        if (src.size() < 3) return false;
        boolean result = false;
        src = CardsSort.sortCardSuit(src);
        int i = 1;
        int firstNumberCard = ((Integer) src.get(0)) % maxSuit;
        int flag = 0;
        int temp = firstNumberCard;
        while (i < src.size()) {
            if (isTwoCard(firstNumberCard)) {
                if (isAceMB(((Integer) src.get(i))) && flag == 0) {
                    flag = 1;
                    result = true;
                } else {
                    if (temp != ((Integer) src.get(i)) % maxSuit - 1) {
                        result = false;
                        break;
                    } else {
                        result = true;
                    }
                    temp = ((Integer) src.get(i)) % maxSuit;
                }
            } else {
                if (temp != ((Integer) src.get(i)) % maxSuit - 1) {
                    result = false;
                    break;
                } else {
                    if (temp != ((Integer) src.get(i)) % maxSuit - 1) {
                        result = false;
                        break;
                    } else {
                        result = true;
                    }
                    temp = ((Integer) src.get(i)) % maxSuit;
                }
            }
            i++;
        }
        return result;
    }

    //**************** start mau binh *******************
    private static Vector getDescendingStraight(Vector src) {
        // Walks the sorted cards backwards from the last one, keeping each card whose rank is one
        // below the last kept. The result is therefore ordered downwards from the starting card,
        // with one card per rank. Fewer than three kept cards give an empty vector, and src must
        // not be empty.
        Vector<Integer> straight = new Vector<Integer>();
        src = CardsSort.sortCardSuit(src);
        int countCard = src.size();
        int temp = ((Integer) src.get(countCard - 1)) % maxSuit;
        straight.add((Integer) src.get(countCard - 1));
        // The first iteration compares the starting card with itself, which never matches because
        // a rank is never one above itself.
        for (int i = countCard - 1; i >= 0; i--) {
            if (temp == ((Integer) src.get(i)) % maxSuit + 1) {
                temp = ((Integer) src.get(i)) % maxSuit;
                straight.add((Integer) src.get(i));
            }
        }
        if (straight.size() < 3) {
            straight.clear();
        }
        return straight;
    }

    /**
     * Every adjacent pair of sorted cards must step up by one rank, so a repeated rank or a gap
     * fails. A single card gives false because the loop never sets result, and an empty vector
     * fails on get(0).
     */
    public static boolean checkStraightNormal(Vector src) {
        boolean result = false;
        src = CardsSort.sortCardSuit(src);
        int temp = ((Integer) src.get(0)) % maxSuit;
        for (int i = 1; i < src.size(); i++) {
            if (temp == ((Integer) src.get(i)) % maxSuit - 1) {
                temp = ((Integer) src.get(i)) % maxSuit;
                result = true;
            } else {
                result = false;
                break;
            }
        }
        return result;
    }

    // check 2 doi trong tai chi
    public static boolean checkTwoPairs(Vector src) {
        // Only four-card input can pass. Positions 0-1 and 2-3 are checked as given, not sorted,
        // and checkPair on each two-card vector is true when the two cards share a rank.
        boolean result = false;
        if (src.size() == 4) {
            Vector<Integer> temp1 = new Vector<Integer>();
            temp1.add((Integer) src.get(0));
            temp1.add((Integer) src.get(1));
            Vector<Integer> temp2 = new Vector<Integer>();
            temp2.add((Integer) src.get(2));
            temp2.add((Integer) src.get(3));
            if (checkPair(temp1) && checkPair(temp2)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Counts cards per suit block of 13 values and is true when one block holds every card. An
     * empty vector is true, since every count equals its size 0, and values outside 0 to 51 fall
     * in no block.
     */
    public static boolean checkFlush(Vector src) {
        boolean result = false;
        int countBich = 0;
        int countTep = 0;
        int countRo = 0;
        int countCo = 0;
        for (Integer number : (Vector<Integer>) src) {
            if (number >= 0 && number < 13) {
                countBich++;
            } else if (number >= 13 && number < 26) {
                countTep++;
            } else if (number >= 26 && number < 39) {
                countRo++;
            } else if (number >= 39 && number < 52) {
                countCo++;
            }

        }
        if ((countBich == src.size()) || (countTep == src.size())
                || (countRo == src.size()) || (countCo == src.size())) {
            result = true;
        }
        return result;
    }

    /**
     * Takes a triple with getThreeKind, removes it, then looks for any pair among the rest. For 5,
     * 18, 31, 7, 20, the triple 5, 18, 31 leaves 7, 20, which pair on rank 7, so the result is
     * true.
     */
    public static boolean checkFullHouse(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkThreeKind = getThreeKind(temp);
        if (!checkThreeKind.isEmpty()) {
            temp.removeAll(checkThreeKind);
        }
        Vector<Integer> checkPairKind = getPair(temp);
        if ((!checkPairKind.isEmpty()) && (!checkThreeKind.isEmpty())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Relies on getFourKind, so src must be non-empty.
     */
    public static boolean checkFourKindChi(Vector src) {
        Vector<Integer> checkFourKind = getFourKind(src);
        if (!checkFourKind.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkThreeKindChi(Vector src) {
        Vector<Integer> checkThreeKind = getThreeKind(src);
        if (!checkThreeKind.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires both the run test of checkStraightMauBinh, including its ace pass-over, and a
     * single suit for all cards.
     */
    public static boolean checkStraightFlush(Vector src) {
        if (checkStraightMauBinh(src) && checkFlush(src)) {
            return true;
        }
        return false;
    }

    /**
     * Exactly four paired cards means two pairs from getPair, and these can share a rank when the
     * hand holds a four of a kind. Three or more pairs give false.
     */
    public static boolean checkTwoPairsChi(Vector src) {
        Vector<Integer> temp = getPair(src);
        if (temp.size() == 4) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for exactly one pair; a lone triple also yields exactly one pair from getPair.
     */
    public static boolean checkPairChi(Vector src) {
        Vector<Integer> temp = getPair(src);
        if (temp.size() == 2) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkAceInStraightMB(Vector src) {
        for (Integer item : (Vector<Integer>) src) {
            if (isAceMB(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the descending straight for countCard consecutive entries that all share one suit,
     * and returns the first such window. An empty vector means none was found or the straight is
     * shorter than countCard.
     */
    public static Vector getStraightFlush(Vector cardInHand, int countCard) {
        Vector tempArray = getDescendingStraight(cardInHand);
        Vector<Integer> tempResult = new Vector<Integer>();
        // tempArray holds consecutive ranks with one card per rank, chosen while walking down from
        // the last sorted card, so a card of the same rank in another suit is never tried in a
        // window.
        if (tempArray.size() >= countCard) {
            int i = tempArray.size() - countCard;
            int j = 0;
            // Each window holds countCard cards, read backwards so it runs opposite to tempArray.
            // With 7 cards and countCard 5, the first window is indices 6..2 and the next is 5..1.
            // The last window read starts at index 0.
            while (i >= 0) {
                tempResult.clear();
                // The window runs from index size - j - 1 down to i. Because i falls and j rises
                // together, its length stays at size - j - i = countCard.
                for (int temp = tempArray.size() - j - 1; temp >= i; temp--) {
                    tempResult.add((Integer) tempArray.get(temp));
                }
                if (checkFlush(tempResult) && tempResult.size() == countCard) {
                    return tempResult;
                }
                i--;
                j++;
            }
            if (tempArray.size() == countCard) {
                if (checkFlush(tempResult) && tempResult.size() == countCard) {
                    return tempResult;
                }
            }
        }
        tempResult.clear();
        return tempResult;
    }

    /**
     * Trims getFourKind to five cards. After sorting, twelve cards drop their first seven and
     * eight drop their first three, while a single four of a kind gains the first other card of
     * src. In that last case src needs at least five cards, since temp.get(0) is read after the
     * four are removed.
     */
    public static Vector getFourKindChi(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkFourKind = getFourKind(src);
        if (!checkFourKind.isEmpty()) {
            if (checkFourKind.size() == 12) { // neu co 3 tu
                checkFourKind = CardsSort.sortCardSuit(checkFourKind);
                checkFourKind.remove(0); // bo di 7 cay
                checkFourKind.remove(0);
                checkFourKind.remove(0);
                checkFourKind.remove(0);
                checkFourKind.remove(0);
                checkFourKind.remove(0);
                checkFourKind.remove(0);
            } else if (checkFourKind.size() == 8) { // neu co 2 tu
                checkFourKind = CardsSort.sortCardSuit(checkFourKind);
                checkFourKind.remove(0); // bo di 3 cay
                checkFourKind.remove(0);
                checkFourKind.remove(0);
            } else if (checkFourKind.size() == 4) { // neu co 1 tu, them 1 cay con lai
                temp.removeAll(checkFourKind);
                checkFourKind.add(temp.get(0));
            }
        }
        return checkFourKind;
    }

    /**
     * Builds a five-card full house. A single triple gets the first pair getPair finds among the
     * remaining cards, or stays at three cards if there is none. Two, three or four triples are
     * sorted and trimmed from the front by one, four or seven cards, leaving five in each case.
     */
    public static Vector getFullHouseChi(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkThreeKind = getThreeKind(temp);
        if (!checkThreeKind.isEmpty()) {
            if (checkThreeKind.size() == 3) {

                temp.removeAll(checkThreeKind);
                Vector<Integer> checkPairKind = getPair(temp);
                if (!checkPairKind.isEmpty()) {
                    Integer cardPair1 = checkPairKind.get(0);
                    Integer cardPair2 = checkPairKind.get(1);
                    checkThreeKind.add(cardPair1);
                    checkThreeKind.add(cardPair2);

                    // xoa cay vua add checkThreeKind trong pair
                    checkPairKind.remove(cardPair1);
                    checkPairKind.remove(cardPair2);
                }
            } else if (checkThreeKind.size() == 6) {
                checkThreeKind = CardsSort.sortCardSuit(checkThreeKind);
                checkThreeKind.remove(0);
            } else if (checkThreeKind.size() == 9) {
                checkThreeKind = CardsSort.sortCardSuit(checkThreeKind);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
            } else if (checkThreeKind.size() == 12) {
                checkThreeKind = CardsSort.sortCardSuit(checkThreeKind);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
                checkThreeKind.remove(0);
            }
        }
        return checkThreeKind;
    }

    /**
     * Splits cards into the four suit blocks, keeping input order. It returns the first count
     * cards of the first block, tried in the order 0-12, 13-25, 26-38, 39-51, that holds at least
     * count cards, or an empty vector when none does.
     */
    public static Vector getFlushChi(Vector src, int count) {
        Vector<Integer> result = new Vector<Integer>();
        Vector<Integer> flushBich = new Vector<Integer>();
        Vector<Integer> flushTep = new Vector<Integer>();
        Vector<Integer> flushRo = new Vector<Integer>();
        Vector<Integer> flushCo = new Vector<Integer>();
        for (Integer number : (Vector<Integer>) src) {
            if (number >= 0 && number < 13) {
                flushBich.add(number);
            } else if (number >= 13 && number < 26) {
                flushTep.add(number);
            } else if (number >= 26 && number < 39) {
                flushRo.add(number);
            } else if (number >= 39 && number < 52) {
                flushCo.add(number);
            }

        }
        if (flushBich.size() >= count) {
            for (int i = 0; i < count; i++) {
                result.add(flushBich.get(i));
            }
        } else if (flushTep.size() >= count) {
            for (int i = 0; i < count; i++) {
                result.add(flushTep.get(i));
            }
        } else if (flushRo.size() >= count) {
            for (int i = 0; i < count; i++) {
                result.add(flushRo.get(i));
            }
        } else if (flushCo.size() >= count) {
            for (int i = 0; i < count; i++) {
                result.add(flushCo.get(i));
            }
        }
        return result;
    }

    /**
     * Cuts the descending straight down to its last count entries by removing from the front. A
     * straight of seven with count 5 loses two, keeping the entries that were at indexes 2 to 6. A
     * straight shorter than count gives an empty vector.
     */
    public static Vector getStraightChi(Vector src, int count) {
        Vector<Integer> result = getDescendingStraight(src);
        if (result.isEmpty() || result.size() < count) {
            result.clear();
        } else if (!result.isEmpty() && result.size() >= count) {
            int size = result.size() - count;
            for (int i = 0; i < size; i++) {
                result.remove(0);
            }
        }
        return result;
    }

    /**
     * When count is not 3, pads a single triple with the first two other cards of src, giving
     * five. With count 3, more than one triple, or none, the getThreeKind result is returned as it
     * is. Padding needs two cards left after the triple.
     */
    public static Vector getThreeKindChi(Vector src, int count) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkThreeKind = getThreeKind(temp);
        if (!checkThreeKind.isEmpty() && checkThreeKind.size() == 3 && count != 3) {
            temp.removeAll(checkThreeKind);
            checkThreeKind.add(temp.get(0));
            checkThreeKind.add(temp.get(1));
        }
        return checkThreeKind;
    }

    /**
     * Shapes the pairs from getPair into five cards. Two pairs gain the first leftover card, and
     * three, four or five pairs lose one, three or five cards from the front. A single pair, or
     * six or more pairs, gives an empty vector.
     */
    public static Vector getTwoPairsChi(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkTwoPairs = getPair(temp);
        if (!checkTwoPairs.isEmpty()) {
            if (checkTwoPairs.size() == 4) {
                temp.removeAll(checkTwoPairs);
                checkTwoPairs.add(temp.get(0));
            } else if (checkTwoPairs.size() == 6) {
                checkTwoPairs.remove(0);
            } else if (checkTwoPairs.size() == 8) {
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
            } else if (checkTwoPairs.size() == 10) {
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
                checkTwoPairs.remove(0);
            } else {
                checkTwoPairs.clear();
            }
        }
        return checkTwoPairs;
    }

    /**
     * Pads exactly one pair with the first three other cards, giving five. Anything else,
     * including two pairs, gives an empty vector. Padding needs three cards left after the pair.
     */
    public static Vector getPairChi(Vector src) {
        Vector<Integer> temp = new Vector<Integer>();
        temp.addAll(src);
        Vector<Integer> checkPair = getPair(temp);
        if (!checkPair.isEmpty() && checkPair.size() == 2) {
            temp.removeAll(checkPair);
            checkPair.add(temp.get(0));
            checkPair.add(temp.get(1));
            checkPair.add(temp.get(2));
        } else {
            checkPair.clear();
        }
        return checkPair;
    }

    /**
     * Returns the last card of the sorted hand followed by the first four for count 5, or by the
     * first two otherwise, giving five or three cards. The hand must hold enough cards for those
     * indexes.
     */
    public static Vector getHighCard(Vector src, int count) {
        Vector<Integer> result = new Vector<Integer>();
        src = CardsSort.sortCardSuit(src);
        result.add((Integer) src.get(src.size() - 1));
        if (count == 5) {
            result.add((Integer) src.get(0));
            result.add((Integer) src.get(1));
            result.add((Integer) src.get(2));
            result.add((Integer) src.get(3));
        } else {
            result.add((Integer) src.get(0));
            result.add((Integer) src.get(1));
        }

        return result;
    }

    /**
     * Copies the first five cards in their given order, without sorting; src needs at least five.
     */
    public static Vector getHighCardPoker(Vector src) {
        Vector<Integer> result = new Vector<Integer>();
        result.add((Integer) src.get(0));
        result.add((Integer) src.get(1));
        result.add((Integer) src.get(2));
        result.add((Integer) src.get(3));
        result.add((Integer) src.get(4));
        return result;
    }

    //****************************** end check chi and start binh thuong
    // *****************

    public static boolean checkStraightTLMN(Vector src) {
        // Fewer than three cards or any heo card fails at once. Otherwise the sorted ranks must
        // rise by exactly one at every step, so a repeated rank also fails.
        boolean result = false;
        if ((src.size() < 3) || (src.indexOf(Cards.HEO_BICH) != -1)
                || (src.indexOf(Cards.HEO_TEP) != -1) || (src.indexOf(Cards.HEO_RO) != -1)
                || (src.indexOf(Cards.HEO_CO) != -1)) {
            return false;
        } else {
            src = CardsSort.sortCardSuit(src);
            int temp = ((Integer) src.get(0)) % maxSuit;
            for (int i = 1; i < src.size(); i++) {
                if (temp == ((Integer) src.get(i)) % maxSuit - 1) {
                    temp = ((Integer) src.get(i)) % maxSuit;
                    result = true;
                } else {
                    result = false;
                    break;
                }
            }
        }

        return result;

    }

    /**
     * Same walk as getStraightSam, with no heo filter. Ranks one above the last kept are kept and
     * others skipped, and fewer than three kept cards give an empty vector.
     */
    public static Vector getStraightTLMN(Vector src) {
        Vector<Integer> straight = new Vector<Integer>();
        src = CardsSort.sortCardSuit(src);
        int temp = ((Integer) src.get(0)) % maxSuit;
        straight.add((Integer) src.get(0));
        for (int i = 1; i < src.size(); i++) {
            if (temp == ((Integer) src.get(i)) % maxSuit - 1) {
                temp = ((Integer) src.get(i)) % maxSuit;
                straight.add((Integer) src.get(i));
            }
        }
        if (straight.size() < 3) {
            straight.clear();
        }
        return straight;
    }

    public static boolean checkPairStraight(Vector src) {
        // Needs an even count of at least six and no heo card. After sorting, cards 2k and 2k+1
        // must share a rank, read at indices 0, 2, 4, .... For example, ranks 3,3,4,4,5,5 read as
        // 3,4,5.
        if (src.size() < 6 || src.size() % 2 != 0
                || src.indexOf(Cards.HEO_BICH) != -1 || src.indexOf(Cards.HEO_TEP) != -1
                || src.indexOf(Cards.HEO_RO) != -1 || src.indexOf(Cards.HEO_CO) != -1) {
            return false;
        } else {
            src = CardsSort.sortCardSuit(src);
            // temp holds the rank of the previous pair. It is set from the first pair and compared
            // from the second pair onwards.
            int temp = -1;
            boolean result = false;
            for (int i = 0; i < src.size(); i = i + 2) {
                int temp2 = ((Integer) src.get(i)) % maxSuit;
                // A pair of unequal ranks fails at once, before any run check.
                if (((Integer) src.get(i + 1)) % maxSuit != temp2) return false;
                if (i == 0) {
                    temp = temp2;
                } else {
                    if (temp == temp2 - 1) {
                        temp = temp2;
                        result = true;
                    } else {
                        result = false;
                        break;
                    }
                }
            }
            return result;
        }

    }

    /**
     * Reads the pair list from getPair two cards at a time and returns the first run of at least
     * three pairs whose ranks rise by one, extended as far as it goes. For pair ranks read as 3,
     * 4, 6, 7, 8: 3 and 4 give four cards, 6 breaks and restarts the run, and 7 and 8 bring it to
     * the six cards returned.
     */
    public static Vector getPairStraight(Vector src) {
        src = CardsSort.sortCardSuit(src);
        Vector<Integer> straight = new Vector<Integer>();
        Vector<Integer> pair = getPair(src);
        if (pair.size() >= 6) {
            int temp2 = -1; // -1: chua co doi truoc do
            for (int i = 0; i < pair.size();) {
                int temp1 = pair.get(i) % maxSuit;
                // A temp2 of -1 marks that no pair has been read yet, so the first pair always
                // starts the run.
                if (temp2 == -1) {
                    straight.add(pair.get(i));
                    straight.add(pair.get(i + 1));
                } else {
                    if (temp2 == temp1 - 1) {
                        straight.add(pair.get(i));
                        straight.add(pair.get(i + 1));
                    } else {
                        // Once six cards (three pairs) are collected, a gap ends the run instead
                        // of restarting it; the pairs after the gap are not read.
                        if (straight.size() >= 6) {
                            break;
                        } else {
                            straight.clear();
                            straight.add(pair.get(i));
                            straight.add(pair.get(i + 1));
                        }
                    }
                }
                // temp2 follows the pair just read, even after a restart, so the next pair is
                // compared with it.
                temp2 = temp1;
                i = i + 2;
            }
        } else {
            pair.clear();
        }
        if (straight.size() < 6) {
            straight.clear();
        }
        return straight;
    }

    //************************** check sap binh *****************

    public static int getMaxCardBC(Vector src) {
        // Picks the higher of the first two cards by compareTwoCardBC, then the higher of that
        // card and the third. src needs at least three cards, and any later cards are ignored.
        int maxCard;
        if (CardsCheck.compareTwoCardBC((Integer) src.get(0),
                (Integer) src.get(1))) {
            maxCard = (Integer) src.get(0);
        } else {
            maxCard = (Integer) src.get(1);
        }
        if (CardsCheck.compareTwoCardBC(maxCard, (Integer) src.get(2))) {
            return maxCard;
        } else {
            return (Integer) src.get(2);
        }
    }

    /**
     * Compares values in blocks of 9, where a higher value / 9 wins outright. Within one block,
     * ACE_RO_BC wins; otherwise value % 9 decides. For 20 against 12, blocks 2 and 1 make 20
     * higher. Equal values give false unless the value is ACE_RO_BC.
     */
    public static boolean compareTwoCardBC(int a, int b) {
        boolean result = true;
        if (a / 9 > b / 9) {
            result = true;
        } else if (a / 9 < b / 9) {
            result = false;
        } else {
            if (isAceRoBC(a)) {
                result = true;
            } else {
                if (isAceRoBC(b)) {
                    result = false;
                } else {
                    if (a % 9 > b % 9) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    public static boolean compareTwoSapBC(Vector a, Vector b) {
        // a>b tra true
        for (Integer item : (Vector<Integer>) a) {
            // Any isAceBC card in a makes a higher at once, even if b also holds one; b is checked
            // for an ace only after that.
            if (isAceBC(item)) {
                return true;
            }
        }

        for (Integer item : (Vector<Integer>) b) {
            if (isAceBC(item)) {
                return false;
            }
        }
        // When neither vector holds an ace, only their first cards are compared, by value % 9.
        return ((Integer) a.get(0)).intValue() % 9 > ((Integer) b.get(0))
                .intValue() % 9;
    }

    private static boolean isAceRoBC(int number) {
        return (number == Cards.ACE_RO_BC.intValue());
    }

    private static boolean isAceBC(int number) {
        return ((number == Cards.ACE_BICH_BC.intValue())
                || (number == Cards.ACE_TEP_BC.intValue()))
                || (number == Cards.ACE_RO_BC.intValue() || (number == Cards.ACE_CO_BC
                .intValue()));
    }

    /**
     * True when some card has two of the cards 9, 18 and 27 above it. The three branches cover
     * +9/+18, +9/+27 and +18/+27.
     */
    public static boolean checkThreeKindBC(Vector cardVector) {
        int index = 0;
        boolean checkThreeKind = false;
        for (index = 0; index < cardVector.size(); index++) {
            if (((cardVector.indexOf(Integer.valueOf(((Integer) cardVector.get(index))
                    .intValue() + 9)) != -1) && (cardVector.indexOf(Integer
                    .valueOf(((Integer) cardVector.get(index)).intValue() + 18)) != -1))) {
                checkThreeKind = true;
                break;

            } else if (((cardVector.indexOf(Integer.valueOf(((Integer) cardVector
                    .get(index)).intValue() + 9)) != -1) && (cardVector.indexOf(Integer
                    .valueOf(((Integer) cardVector.get(index)).intValue() + 27)) != -1))) {
                checkThreeKind = true;
                break;

            } else if (((cardVector.indexOf(Integer.valueOf(((Integer) cardVector
                    .get(index)).intValue() + 18)) != -1) && (cardVector.indexOf(Integer
                    .valueOf(((Integer) cardVector.get(index)).intValue() + 27)) != -1))) {
                checkThreeKind = true;
                break;

            }
        }
        return checkThreeKind;
    }

    // ************************** start poker **************************
    public static boolean checkPokerHighCard(Vector pCardHand) {
        // Only the first two cards are read, and a rank above 9 on either makes the result true;
        // 24, for example, has rank 11.
        int card1 = (Integer) pCardHand.get(0) % maxSuit;
        int card2 = (Integer) pCardHand.get(1) % maxSuit;
        if (card1 > 9 || card2 > 9) {
            return true;
        }
        return false;
    }


    /**
     * Counts how many cards, in sorted order, form a raw-value run. number starts at 2 when the
     * last card passes isAceMB and the first passes isTwoCard, counting that card as one step
     * before the two. The result is true once number reaches count.
     */
    public static boolean haveStraightFlush(Vector src, int count) {
        boolean result = false;
        src = CardsSort.sortCardSuit(src);
        int temp = (Integer) src.get(0);
        int number = 1; // khao cho 1 tuong ung voi 1 la
        if (isAceMB((Integer) src.get(src.size() - 1)) && isTwoCard((Integer) src.get(0))) {
            // xet quan
            number = 2;
        }
        for (Integer item : (Vector<Integer>) src) {
            // Compares raw values, not ranks, so only cards exactly one value apart extend the
            // count; a gap in rank starts the count again.
            if (item == temp + 1) {
                number++;
            } else if (item % maxSuit > temp % maxSuit + 1 && number < count) {
                number = 1;
            } else {
                // Any other card leaves temp on the previous card, because item is set to temp
                // just before temp = item.
                item = temp;
            }
            temp = item;
        }
        if (number >= count) {
            result = true;
        }
        return result;
    }

    /**
     * Like checkFlush, but it needs only count cards in one suit block rather than the whole hand.
     * Seven cards with five in 13 to 25 and count 5 give true.
     */
    public static boolean checkFlushPoker(Vector src, int count) {
        boolean result = false;
        int countBich = 0;
        int countTep = 0;
        int countRo = 0;
        int countCo = 0;
        for (Integer number : (Vector<Integer>) src) {
            if (number >= 0 && number < 13) {
                countBich++;
            } else if (number >= 13 && number < 26) {
                countTep++;
            } else if (number >= 26 && number < 39) {
                countRo++;
            } else if (number >= 39 && number < 52) {
                countCo++;
            }

        }
        if ((countBich >= count) || (countTep >= count) || (countRo >= count)
                || (countCo >= count)) {
            result = true;
        }
        return result;
    }


    //kiem tra sanh LaVe
    public static boolean haveStraight(Vector src, int count) {
        // Same counting as haveStraightFlush, but by rank only. A rank one above the last counted
        // card adds one, a different rank restarts at 1 while below count, and a repeated rank is
        // passed over. Ranks read as 3, 4, 4, 5, 6, 7 with count 5 go 1, 2, 2, 3, 4, 5, so the
        // result is true.
        boolean result = false;
        src = CardsSort.sortCardSuit(src);
        int temp = (Integer) src.get(0);
        int number = 1; // khao cho 1 tuong ung voi 1 la
        if ((isAceMB((Integer) src.get(src.size() - 1)) && isTwoCard((Integer) src.get(0)))) {
            // xet quan
            number = 2;
        }
        for (Integer item : (Vector<Integer>) src) {
            if (item % maxSuit == temp % maxSuit + 1) {
                number++;
            } else if (item % maxSuit != temp % maxSuit && number < count) {
                number = 1;
            } else {
                item = temp;
            }
            temp = item;
        }
        if (number >= count) {
            result = true;
        }
        return result;
    }

    /**
     * True for at least two pairs from getPair, and a single four of a kind counts as two pairs.
     */
    public static boolean checkTwoPairsPoker(Vector src) {
        Vector<Integer> checkPair = getPair(src);
        if (checkPair.size() >= 4) {
            return true;
        }
        return false;
    }


}
