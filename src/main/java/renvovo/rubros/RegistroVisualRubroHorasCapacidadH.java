/*
 * Builds the horizontal, single-row form for an hours-and-capacity budget line, placing
 * description, hours, cantidad2, days and the funding amounts side by side in a centered
 * FlowLayout. The constructor loads the financier combo, adds listeners and validations and lays
 * out the fields, then sets the field names that validar uses in its error messages. validar
 * applies a required-field check followed by day and hour limits taken from the selected
 * sub-project.
 */
package renvovo.rubros;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import widgets.SbCampo;

public class RegistroVisualRubroHorasCapacidadH extends RegistroVisualRubroH
{
  public RegistroVisualRubroHorasCapacidadH()
  {
    cargarDatosIniciales();
    addListeners();
    addValidaciones();
    dibujar();
    // Running setMensaje after dibujar is enough, because these names are read only when validar
    // builds its dialog.
    cantidad1.setMensaje("Numero de Horas");
    costoUnitario1.setMensaje("Numero de Dias");
  }


  protected void cargarDatosIniciales()
  {
    Object[] cmp2={"FINANCIADOR"};
    Object[] val2={"'S'"};
    financiador.cargarComboArchivo("FD_INSTITUCIONES",val2,cmp2);
    financiador.setSelectedItem(Formulario2004.getInstitucionId());
  }

  protected void addValidaciones()
  {
  }

  public boolean validar()
  {
// Returns early only for a new, unmodified record; an unmodified existing record is still checked.
if (!isModificado())
  if (isNuevo())
      return true;
    // The first empty required field triggers the dialog, gets focus and makes the method return
    // false.
    for (java.util.Iterator iter = iteratorCampos(); iter.hasNext(); ) {
      SbCampo val = (SbCampo)iter.next();
      if ( (val.isRequerido()) && (val.getValor().equals(""))) {
        JOptionPane.showMessageDialog(null, "El campo " + val.getMensaje() +
                                      " es requerido.\n", "Alerta",
                                      JOptionPane.ERROR_MESSAGE);
        ( (JComponent) val).requestFocus();
        return false;
      } //fin if
    } //fin for
//VALIDAR NUMERO DE DIAS SI APLICA PARA EL RUBRO.

      if ( Inicial.subProyecto.getActualID()!=null && Inicial.subProyecto.getActualID().compareTo("-1") != 0 && Inicial.subProyecto.getActualID().compareTo("")!=0 )
        {
          int diasSubpry=0;
          int diasRubro=0;

          diasSubpry = MetodosStaticos.traerNdias(Inicial.subProyecto.getActualID());
          // An empty days value counts as 0 and passes. For example, with 5 sub-project days, 6
          // fails and 5 passes.
          if ( costoUnitario1.getValor()!=null && costoUnitario1.getValor().compareTo("")!=0)
            diasRubro = Integer.parseInt(costoUnitario1.getValor());
          if( diasRubro > diasSubpry )
          {
            JOptionPane.showMessageDialog(null,"El número de días del rubro no puede ser mayor al" +
                                          " \n total de días de la acción de formación.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
//VALIDAR NUMERO DE HORAS SI APLICA PARA EL RUBRO.

      if ( Inicial.subProyecto.getActualID()!=null && Inicial.subProyecto.getActualID().compareTo("-1") != 0 && Inicial.subProyecto.getActualID().compareTo("")!=0 )
        {
          int horasSubpry=0;
          int horasRubro=0;

          horasSubpry = MetodosStaticos.traerNhoras(Inicial.subProyecto.getActualID());
          // Hours follow the same rule, with the limit taken from traerNhoras.
          if ( cantidad1.getValor()!=null && cantidad1.getValor().compareTo("")!=0)
            horasRubro = Integer.parseInt(cantidad1.getValor());

          if( horasRubro > horasSubpry )
          {
            JOptionPane.showMessageDialog(null,"El número de horas del rubro no puede ser mayor al" +
                                          " \n total de horas de la acción de formación.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }


    return true;
  }

  protected void dibujar()
  {
    costoUnitario1.setPreferredSize(new Dimension(60, 20));
    this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    add(descripcion);
    add(cantidad1);
    add(cantidad2);
    add(costoUnitario1);
    // The financing-type and financier fields are added only when financiacion is "MX", so the row
    // holds two fewer components otherwise.
    if (Inicial.getProyectoActual().financiacion != null &&
        Inicial.getProyectoActual().financiacion.compareTo("MX") == 0)
    {
      add(financiacionMixta);
      add(financiador);
    }

    add(financiado);
    add(contrapartidaPropio);
    add(contrapartidaCompra);
    add(total);
    justificacion.setRequerido(false);
    descripcion.setRequerido(true);
  }
}//fin de clase
