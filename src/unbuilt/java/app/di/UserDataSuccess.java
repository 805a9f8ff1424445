/*
 * Success variant of UserDataState that wraps a UserData. Equality and hash code depend only on
 * the wrapped value, so two instances holding equal data compare equal.
 */
package app.di;

import com.android.geto.core.model.UserData;

public final class UserDataSuccess implements UserDataState {
    public final UserData userData;

    public UserDataSuccess(UserData userData) {
        J3.l_2.g(userData, "userData");
        this.userData = userData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataSuccess)) {
            return false;
        }
        UserDataSuccess userDataSuccess = (UserDataSuccess) obj;
        return J3.l_2.b(this.userData, userDataSuccess.userData);
    }

    public int hashCode() {
        return this.userData.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text has the form Success(userData=...), using the wrapped value's own toString.
        sb.append("Success(userData=");
        sb.append(this.userData);
        sb.append(')');
        return sb.toString();
    }
}
