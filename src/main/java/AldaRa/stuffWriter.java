package AldaRa;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * This is a class that implements the storage of credentials through use of a storage file
 */
public class stuffWriter implements CredentialStorer {

   /**
    * This is the file name where the credentials are going to be stored
    */
   public final String filename = "touchmeanddie";
   public final int NameTerminator = '\t';
   public final int PassTerminator = '\n';

   /**
    *
    * @param name The name of the user
    * @param pass The password of the user
    */
   @Override
   public void storeCredentials(String name, String pass) {
      if (name.indexOf(NameTerminator) >= 0 || name.indexOf(PassTerminator) >= 0 || pass.indexOf(PassTerminator) >= 0) {
         Logger.getLogger(stuffWriter.class.getName()).log(Level.WARNING, "Credentials containing a record separator were not stored");
         return;
      }
      try {
         byte[] salt = new byte[16];
         new SecureRandom().nextBytes(salt);
         FileWriter newWriter = new FileWriter(filename, true);
         newWriter.append(name + (char) NameTerminator + hash(pass, Base64.getEncoder().encodeToString(salt) + ":") + (char) PassTerminator);
         newWriter.close();
      } catch (IOException ex) {
         Logger.getLogger(stuffWriter.class.getName()).log(Level.SEVERE, null, ex);
      }
   }

   /**
    *
    * @param name The name of the user
    * @param pass The password of the user
    * @return True iff the passed credentials are held within this credential holder
    */
   @Override
   public boolean hasCredentials(String name, String pass) {
      try {
         FileReader newReader = new FileReader(filename);
         while (newReader.ready()) {
            if (name.equals(getStringUntil(newReader, NameTerminator))) {//If name is equal to contents of name in file until tab
               String stored = getStringUntil(newReader, PassTerminator);
               if (MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8), hash(pass, stored.split(":")[0] + ":").getBytes(StandardCharsets.UTF_8))) {//If the password hashes to the contents in file until newline
                  newReader.close();
                  return true;
               }
            } else {
               getStringUntil(newReader, PassTerminator);
            }
         }
         newReader.close();
      } catch (IOException ex) {
         Logger.getLogger(stuffWriter.class.getName()).log(Level.SEVERE, null, ex);
      }
      return false;
   }

   /**
    *
    * @param name The name of the user
    * @return True iff a user of the specified name is held within this credential holder
    */
   @Override
   public boolean hasName(String name) {
      try {
         FileReader newReader = new FileReader(filename);
         while (newReader.ready()) {
            if (name.equals(getStringUntil(newReader, NameTerminator))) {//If name is equal to contents of name in file until tab
               newReader.close();
               return true;
            }
            getStringUntil(newReader, PassTerminator);//Retrieves and discards the password hash from the file
         }
         newReader.close();
      } catch (IOException ex) {
         Logger.getLogger(stuffWriter.class.getName()).log(Level.SEVERE, null, ex);
      }
      return false;
   }

   /**
    *
    * @param pass The password of the user
    * @param salt The salt, as it stands in the file before the hash
    * @return The salt followed by the password's PBKDF2 hash, as the file holds them
    */
   private String hash(String pass, String salt) {
      try {
         PBEKeySpec spec = new PBEKeySpec(pass.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 600000, 256);
         return salt + Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
      } catch (GeneralSecurityException ex) {
         throw new IllegalStateException(ex);
      }
   }

   /**
    *
    * @param reader    A file reader
    * @param character A character which terminates the string, it is not included in the result
    * @return All characters from the file until reading in the terminating character or the end of the file
    * @throws IOException If reading from the file fails
    */
   private String getStringUntil(FileReader reader, int character) throws IOException {
      String result = "";
      int c = reader.read();
      while (c != character && c != -1) {
         result += (char) c;
         c = reader.read();
      }
      return result;
   }
}
