package AldaRa;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a class that implements the storage of credentials through use of a storage file
 */
public class stuffWriter implements CredentialStorer {

   /**
    * This is the file name where the credentials are going to be stored
    */
   public final String filename = "touchmeanddie";
   public final int NameTerminator = (int) '\t';
   public final int PassTerminator = (int) '\n';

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
         FileWriter newWriter = new FileWriter(filename, true);
         newWriter.append(name + (char) NameTerminator + pass + (char) PassTerminator);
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
         boolean CredentialsCorrect = false;
         while (newReader.ready() && !CredentialsCorrect) {
            if (name.equals(getStringUntil(newReader, NameTerminator))) {//If name is equal to contents of name in file until tab
               if (pass.equals(getStringUntil(newReader, PassTerminator))) {//If password is equal to contents of password in file until newline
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
         boolean CredentialsCorrect = false;
         while (newReader.ready() && !CredentialsCorrect) {
            if (name.equals(getStringUntil(newReader, NameTerminator))) {//If name is equal to contents of name in file until tab
               newReader.close();
               return true;
            }
            getStringUntil(newReader, PassTerminator);//Retrieves and discards the password from the file
         }
         newReader.close();
      } catch (IOException ex) {
         Logger.getLogger(stuffWriter.class.getName()).log(Level.SEVERE, null, ex);
      }
      return false;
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
