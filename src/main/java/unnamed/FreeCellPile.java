package unnamed;

class FreeCellPile extends CardPile {
// SKELETON: compile-only placeholder, to be replaced by the real class.
}
