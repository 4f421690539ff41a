// Stand-in for the Koin instance that the Koin registries are built with.
package app.di;

public class Injector {
}
