package unnamed;

class SpiderPile extends CardPile {
// SKELETON: compile-only placeholder, to be replaced by the real class.
}
