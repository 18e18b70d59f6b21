/*
 * Gives typed, non-null references to the views of the numbase layout. The inflate methods build
 * the layout and hand its root to bind, which looks up every required child by id and only then
 * calls the private constructor. A binding either holds all of its views or is never created. The
 * fields are final and set once, so a caller can keep one instance for the life of the inflated
 * tree and read views from it instead of searching again. The backtoolbar child is held as its own
 * nested binding rather than as a plain view.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class NumbaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to ConstraintLayout.
   * bind casts the given root to that class, so a tree with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding built from the view with id backtoolbar inside bind, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final BacktoolbarBinding backtoolbar;

  @NonNull
  public final TextView bin;

  @NonNull
  public final TextView binvalue;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button btnE;

  @NonNull
  public final Button btnF;

  @NonNull
  public final Button btnPeriod;

  @NonNull
  public final Button btnbksp;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView decvalue;

  @NonNull
  public final TextView hex;

  @NonNull
  public final TextView hexvalue;

  /**
   * Held as the TableLayout itself, apart from the buttons. bind finds each button by its own id
   * under the root, not through this table.
   */
  @NonNull
  public final TableLayout numPad;

  @NonNull
  public final TextView oct;

  @NonNull
  public final TextView octvalue;

  /**
   * Private so that bind is the only way to create an instance. It copies each argument into its
   * field with no checks and relies on bind having already rejected nulls.
   */
  private NumbaseBinding(@NonNull ConstraintLayout rootView, @NonNull BacktoolbarBinding backtoolbar,
      @NonNull TextView bin, @NonNull TextView binvalue, @NonNull Button btn0, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5,
      @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9,
      @NonNull Button btnA, @NonNull Button btnB, @NonNull Button btnC, @NonNull Button btnClear,
      @NonNull Button btnD, @NonNull Button btnE, @NonNull Button btnF, @NonNull Button btnPeriod,
      @NonNull Button btnbksp, @NonNull TextView dec, @NonNull TextView decvalue,
      @NonNull TextView hex, @NonNull TextView hexvalue, @NonNull TableLayout numPad,
      @NonNull TextView oct, @NonNull TextView octvalue) {
    this.rootView = rootView;
    this.backtoolbar = backtoolbar;
    this.bin = bin;
    this.binvalue = binvalue;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnClear = btnClear;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnF = btnF;
    this.btnPeriod = btnPeriod;
    this.btnbksp = btnbksp;
    this.dec = dec;
    this.decvalue = decvalue;
    this.hex = hex;
    this.hexvalue = hexvalue;
    this.numPad = numPad;
    this.oct = oct;
    this.octvalue = octvalue;
  }

  /**
   * Returns the same object bind received, so adding it to a parent or changing its children acts
   * on the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a container.
   * Use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static NumbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can build layout params from
    // parent while the attach is done explicitly below. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.numbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids and inflates nothing itself.
   */
  @NonNull
  public static NumbaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in a fixed order starting with backtoolbar, so when several are absent only
    // the first one in this order is named in the error.
    missingId: {
      id = R.id.backtoolbar;
      View backtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (backtoolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // any later id here is checked.
      BacktoolbarBinding binding_backtoolbar = BacktoolbarBinding.bind(backtoolbar);

      id = R.id.bin;
      TextView bin = ViewBindings.findChildViewById(rootView, id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.binvalue;
      TextView binvalue = ViewBindings.findChildViewById(rootView, id);
      if (binvalue == null) {
        break missingId;
      }

      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnA;
      Button btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnB;
      Button btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnC;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnD;
      Button btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btnE;
      Button btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btnF;
      Button btnF = ViewBindings.findChildViewById(rootView, id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btnPeriod;
      Button btnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriod == null) {
        break missingId;
      }

      id = R.id.btnbksp;
      Button btnbksp = ViewBindings.findChildViewById(rootView, id);
      if (btnbksp == null) {
        break missingId;
      }

      id = R.id.dec;
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.decvalue;
      TextView decvalue = ViewBindings.findChildViewById(rootView, id);
      if (decvalue == null) {
        break missingId;
      }

      id = R.id.hex;
      TextView hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.hexvalue;
      TextView hexvalue = ViewBindings.findChildViewById(rootView, id);
      if (hexvalue == null) {
        break missingId;
      }

      id = R.id.numPad;
      // findChildViewById returns a generic type, so a view with this id of another class fails
      // with a ClassCastException at this assignment instead of being reported as missing.
      TableLayout numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      id = R.id.oct;
      TextView oct = ViewBindings.findChildViewById(rootView, id);
      if (oct == null) {
        break missingId;
      }

      id = R.id.octvalue;
      TextView octvalue = ViewBindings.findChildViewById(rootView, id);
      if (octvalue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null.
      // Argument order must match the constructor, because many neighbours share the type Button
      // or TextView and a swap would still compile.
      return new NumbaseBinding((ConstraintLayout) rootView, binding_backtoolbar, bin, binvalue,
          btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnA, btnB, btnC, btnClear,
          btnD, btnE, btnF, btnPeriod, btnbksp, dec, decvalue, hex, hexvalue, numPad, oct,
          octvalue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can name the view. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so nothing is returned and no partly filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
