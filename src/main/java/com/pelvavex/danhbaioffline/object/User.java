/*
 * Mutable bean shared by the database code and the game tables. UserTable fills id, name, sex,
 * balance, experience and avatar, while the tables use the three-argument constructor and change
 * balance, cards and isSkip during play.
 */
package com.pelvavex.danhbaioffline.object;

import java.util.Vector;

/**
 * A player: the local user as read from the user table, or a bot seated at a table. pos is the
 * seat as a clock position (6 the person, 3, 12 and 9 the bots; more seats in Poker and Ba cay);
 * cards is the hand held in the current round.
 */
public class User {
	private int id;
	private String username;
	private boolean sex;
	private long balance;
	private long experience;
	private String avatar;
	private int pos;
	/**
	 * Starts empty rather than null, so it can be read before any setCards; setCards replaces the
	 * reference without copying.
	 */
	private Vector<Integer> cards = new Vector<Integer>();
	/**
	 * Set while the player sits out the current table; GameTLMN clears it for everyone when the
	 * table clears or a new deal starts.
	 */
	private boolean isSkip;

	public User() {
	}

	/**
	 * id, sex and experience keep their defaults of 0, false and 0.
	 */
	public User(String username, int pos, long balance) {
		this.username = username;
		this.pos = pos;
		this.balance = balance;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public boolean getSex() {
		return sex;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public long getExperience() {
		return experience;
	}

	public void setExperience(long experience) {
		this.experience = experience;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public Vector<Integer> getCards() {
		return cards;
	}

	public void setCards(Vector<Integer> cards) {
		this.cards = cards;
	}

	public boolean isSkip() {
		return isSkip;
	}

	public void setIsSkip(boolean isSkip) {
		this.isSkip = isSkip;
	}
}
