/*
 * Service names matched by name against the configured feature list to route API clients.
 */
package app.network2;

public enum ServiceType {
   ECD,
   FOS,
   ENTITLEMENT,
   OMS,
   SCS,
   IDENTITY,
   OPERATION_SERVICE,
   BOM,
   PAYMENT_CENTRAL,
   PRINTER,
   ORDER,
   MENU,
   H5,
   PRINTERSEGMENT,
   DEFAULT;
}
