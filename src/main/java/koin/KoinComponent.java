/*
 * Contract for types that expose a Koin container through getKoin.
 */
package koin;

import di.Koin;

public interface KoinComponent {
    Koin getKoin();
}
