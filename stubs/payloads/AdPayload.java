// Stand-in for the Vungle SDK's ad payload model (renamed into payloads): compile-level only, used as a type.
package payloads;

public class AdPayload {}
