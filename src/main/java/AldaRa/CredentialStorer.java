package AldaRa;

/**
 * This is the interface for the credential storer
 *
 * It describes how any credential storer must work
 */
public interface CredentialStorer
{
   /**
    *
    * @param name The name of the user
    * @param pass The password of the user
    */
   void storeCredentials(String name, String pass);

   /**
    *
    * @param name The name of the user
    * @param pass The password of the user
    * @return True iff the passed credentials are held within this credential holder
    */
   boolean hasCredentials(String name, String pass);

   /**
    *
    * @param name The name of the user
    * @return True iff a user of the specified name is held within this credential holder
    */
   boolean hasName(String name);
}
