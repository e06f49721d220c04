package com.pelvavex.danhbaioffline.game;

public class GameLicense extends BaseGame {
// SKELETON: compile-only placeholder, to be replaced by the real class.
}
