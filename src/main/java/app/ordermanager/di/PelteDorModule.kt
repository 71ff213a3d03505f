package app.ordermanager.di

/**
 * Written for the build (the tree names it but does not hold it): the order-manager module that
 * app.facilities.ScopedProvider's last kind takes; that kind reads nothing from it.
 */
class PelteDorModule
