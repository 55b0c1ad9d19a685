/*
 * Immutable value holding the validation result of the login, OTP, password-reset and registration
 * forms: nullable string resource ids for field errors and one validity flag per form. A bit mask
 * passed to the constructor forces chosen fields to null or false. equals, hashCode and toString
 * cover every field, so two states built from the same content are equal and hash alike.
 */
package app.auth;

import java.util.Objects;

// Data validation state of the login form.
public final class LoginFormState {
    /**
     * Each error field holds a string resource id; null means that field has no error.
     */
    public final Integer usernameError;
    public final Integer passwordError;

    public final Integer confirmPasswordError;

    public final Integer otpError;
    /**
     * isDataValid has no constructor argument and is false in every instance.
     */
    public final boolean isDataValid;
    public final boolean isLoginDataValid;
    public final boolean isSendOtpDataValid;
    public final boolean isInputOtpDataValid;
    public final boolean isRegistrationDataValid;
    public final Integer displayNameError;


    // Every bit set in defaults replaces the matching argument with null or false.
    public LoginFormState(Integer usernameError, Integer passwordError, Integer confirmPasswordError, Integer otpError, boolean isLoginDataValid, boolean isSendOtpDataValid, boolean isInputOtpDataValid, boolean isRegistrationDataValid, Integer displayNameError, int defaults) {
        // Bit 1 masks usernameError, 2 passwordError, 4 confirmPasswordError, 8 otpError, 0x20
        // isLoginDataValid, 0x40 isSendOtpDataValid, 0x80 isInputOtpDataValid, 0x100
        // isRegistrationDataValid and 0x200 displayNameError. For example, defaults 3 yields null
        // username and password errors whatever was passed for them.
        this.usernameError = (defaults & 1) != 0 ? null : usernameError;
        this.passwordError = (defaults & 2) != 0 ? null : passwordError;
        this.confirmPasswordError = (defaults & 4) != 0 ? null : confirmPasswordError;
        this.otpError = (defaults & 8) != 0 ? null : otpError;
        this.isDataValid = false;
        this.isLoginDataValid = (defaults & 0x20) != 0 ? false : isLoginDataValid;
        this.isSendOtpDataValid = (defaults & 0x40) != 0 ? false : isSendOtpDataValid;
        this.isInputOtpDataValid = (defaults & 0x80) != 0 ? false : isInputOtpDataValid;
        this.isRegistrationDataValid = (defaults & 0x100) != 0 ? false : isRegistrationDataValid;
        this.displayNameError = (defaults & 0x200) != 0 ? null : displayNameError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginFormState)) {
            return false;
        }
        LoginFormState other = (LoginFormState) o;
        // Integer fields go through Objects.equals, so two nulls match and two equal ids match
        // even when they are different Integer objects.
        return Objects.equals(usernameError, other.usernameError)
                && Objects.equals(passwordError, other.passwordError)
                && Objects.equals(confirmPasswordError, other.confirmPasswordError)
                && Objects.equals(otpError, other.otpError)
                && isDataValid == other.isDataValid
                && isLoginDataValid == other.isLoginDataValid
                && isSendOtpDataValid == other.isSendOtpDataValid
                && isInputOtpDataValid == other.isInputOtpDataValid
                && isRegistrationDataValid == other.isRegistrationDataValid
                && Objects.equals(displayNameError, other.displayNameError);
    }

    @Override
    public final int hashCode() {
        // Folds in each field with the usual multiply-by-31 step, with null counting as 0, so
        // states that are equal under equals get the same hash.
        int result = usernameError == null ? 0 : usernameError.hashCode();
        result = result * 31 + (passwordError == null ? 0 : passwordError.hashCode());
        result = result * 31 + (confirmPasswordError == null ? 0 : confirmPasswordError.hashCode());
        result = result * 31 + (otpError == null ? 0 : otpError.hashCode());
        result = result * 31 + Boolean.hashCode(isDataValid);
        result = result * 31 + Boolean.hashCode(isLoginDataValid);
        result = result * 31 + Boolean.hashCode(isSendOtpDataValid);
        result = result * 31 + Boolean.hashCode(isInputOtpDataValid);
        result = result * 31 + Boolean.hashCode(isRegistrationDataValid);
        result = result * 31 + (displayNameError == null ? 0 : displayNameError.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field by name, with a null error printed as the text null.
        return "LoginFormState(usernameError=" + usernameError + ", passwordError=" + passwordError
                + ", confirmPasswordError=" + confirmPasswordError + ", otpError=" + otpError
                + ", isDataValid=" + isDataValid + ", isLoginDataValid=" + isLoginDataValid
                + ", isSendOtpDataValid=" + isSendOtpDataValid + ", isInputOtpDataValid=" + isInputOtpDataValid
                + ", isRegistrationDataValid=" + isRegistrationDataValid + ", displayNameError=" + displayNameError
                + ")";
    }
}
