// Stand-in for the Koin dependency container (type only).
package di;

public class Koin {
}
