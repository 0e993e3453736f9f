/*
 * Builds navigation actions for the settings screen. toBlockedUsers and toSupport carry only an
 * action id and take no arguments. toHowTo and toLegal return typed actions that carry one int
 * ordinal. Each typed action stores its ordinal under a fixed key in a HashMap and copies it into
 * a Bundle when asked. equals, hashCode and toString all go through the same getters, so two
 * actions compare equal only when their ids and ordinals match.
 */
package com.application.krikey.ui.settings;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.krikey.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
 public static NavDirections toBlockedUsers() {
    return new ActionOnlyNavDirections(R.id.toBlockedUsers);
  }

 public static NavDirections toSupport() {
    return new ActionOnlyNavDirections(R.id.toSupport);
  }

 public static HowToAction toHowTo(int howToOrdinal) {
    return new HowToAction(howToOrdinal);
  }

 public static LegalAction toLegal(int legalDocumentOrdinal) {
    return new LegalAction(legalDocumentOrdinal);
  }

 /**
  * The constructor is private, so every instance comes from toHowTo and always holds the
  * how_to_ordinal key.
  */
 public static class HowToAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private HowToAction(int howToOrdinal) {
      this.arguments.put("how_to_ordinal", howToOrdinal);
    }

    @Override
   public int getActionId() {
      return R.id.toHowTo;
    }

    @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard means a missing key gives an empty Bundle instead of a failed
      // unboxing; with the private constructor, the key is always present.
      if (arguments.containsKey("how_to_ordinal")) {
        int howToOrdinal = (Integer) arguments.get("how_to_ordinal");
        __result.putInt("how_to_ordinal", howToOrdinal);
      }
      return __result;
    }

    @Override
   public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HowToAction that = (HowToAction) object;
      // When both sides hold the key, the result depends only on the ordinal and the action id
      // below.
      if (arguments.containsKey("how_to_ordinal") != that.arguments.containsKey("how_to_ordinal")) {
        return false;
      }
      if (getHowToOrdinal() != that.getHowToOrdinal()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
   public int hashCode() {
      int result = 1;
      // With ordinal 2, this step gives 31*1+2 = 33; the next line gives 33*31 = 1023 plus the
      // action id.
      result = 31 * result + getHowToOrdinal();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
   public String toString() {
      return "ToHowTo(actionId=" + getActionId() + "){"
          + "howToOrdinal=" + getHowToOrdinal()
          + "}";
    }

 public int getHowToOrdinal() {
      // The stored Integer is unboxed, so a missing key would throw a NullPointerException; the
      // private constructor always stores the key.
      return (int) arguments.get("how_to_ordinal");
    }
  }

 /**
  * This class has the same structure as HowToAction, with the key legal_document_ordinal and the
  * id R.id.toLegal; keep the key string identical in the constructor, getArguments and the getter.
  */
 public static class LegalAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private LegalAction(int legalDocumentOrdinal) {
      this.arguments.put("legal_document_ordinal", legalDocumentOrdinal);
    }

    @Override
   public int getActionId() {
      return R.id.toLegal;
    }

    @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("legal_document_ordinal")) {
        int legalDocumentOrdinal = (Integer) arguments.get("legal_document_ordinal");
        __result.putInt("legal_document_ordinal", legalDocumentOrdinal);
      }
      return __result;
    }

    @Override
   public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      LegalAction that = (LegalAction) object;
      if (arguments.containsKey("legal_document_ordinal") != that.arguments.containsKey("legal_document_ordinal")) {
        return false;
      }
      if (getLegalDocumentOrdinal() != that.getLegalDocumentOrdinal()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
   public int hashCode() {
      int result = 1;
      // The formula is the same as in HowToAction: for ordinal 0 this gives 31, and the next line
      // gives 961 plus the action id.
      result = 31 * result + getLegalDocumentOrdinal();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
   public String toString() {
      return "ToLegal(actionId=" + getActionId() + "){"
          + "legalDocumentOrdinal=" + getLegalDocumentOrdinal()
          + "}";
    }

 public int getLegalDocumentOrdinal() {
      return (int) arguments.get("legal_document_ordinal");
    }
  }
}
