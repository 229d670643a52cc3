package app.defect.usecase;

/**
 * The type parameters P and R are declared but not used here; each subclass adds its own methods.
 */
public abstract class UseCase<P, R> {}
